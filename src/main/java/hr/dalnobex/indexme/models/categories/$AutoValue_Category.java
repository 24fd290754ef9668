/*
 * Adds a Gson TypeAdapter that maps a category to and from a JSON object with keys Id, Title,
 * RootCategoryId, MainColor, LogoUrl, Children and AdUnits. Reading gathers values into locals
 * that default to 0 or null and builds an AutoValue_Category at the end, so the superclass
 * constructor's title check applies to parsed input. Children is read as a list of Category
 * through the same Gson, which lets nested nodes be decoded recursively. Four adapters, for
 * Integer, String, the category list and AdUnits, are fetched on first need and cached for both
 * read and write.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import hr.dalnobex.indexme.models.ads.AdUnits;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_Category extends $$AutoValue_Category {

  /**
   * Passes every argument unchanged to the superclass, which holds the fields and performs the
   * null check on title.
   */
  $AutoValue_Category(
      int id,
      String title,
      int rootCategoryId,
      String mainColorHex,
      String logoUrl,
      ArrayList<Category> categories,
      AdUnits adUnits) {
    super(id, title, rootCategoryId, mainColorHex, logoUrl, categories, adUnits);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Category> {

    private final Gson gson;
    /**
     * Each adapter field starts null and is filled on first use; volatile lets other threads see
     * the cached value, and concurrent first calls can at worst repeat the lookup.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<ArrayList<Category>> arrayList__category_adapter;
    private volatile TypeAdapter<AdUnits> adUnits_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Category read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Ints default to 0 and references to null, which is what a missing key or a JSON null
      // leaves in place; for example, {"Id":7,"Title":"News"} yields rootCategoryId 0 and null
      // children.
      int id = 0;
      String title = null;
      int rootCategoryId = 0;
      String mainColorHex = null;
      String logoUrl = null;
      ArrayList<Category> categories = null;
      AdUnits adUnits = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped before the switch, so each adapter below only sees a non-null value;
        // this matters for Id and RootCategoryId, whose Integer results are unboxed into ints.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
            }
            id = int__adapter.read(jsonReader);
            continue;
          }
          case "Title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            continue;
          }
          case "RootCategoryId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
            }
            rootCategoryId = int__adapter.read(jsonReader);
            continue;
          }
          case "MainColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            mainColorHex = string_adapter.read(jsonReader);
            continue;
          }
          case "LogoUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            logoUrl = string_adapter.read(jsonReader);
            continue;
          }
          case "Children": {
            TypeAdapter<ArrayList<Category>> arrayList__category_adapter = this.arrayList__category_adapter;
            if (arrayList__category_adapter == null) {
              // The parameterized TypeToken asks Gson for an ArrayList<Category> adapter;
              // getAdapter returns a wildcard type, hence the unchecked cast, and each element is
              // decoded by whatever adapter that Gson uses for Category.
              arrayList__category_adapter = this.arrayList__category_adapter = (TypeAdapter<ArrayList<Category>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Category.class));
            }
            categories = arrayList__category_adapter.read(jsonReader);
            continue;
          }
          case "AdUnits": {
            TypeAdapter<AdUnits> adUnits_adapter = this.adUnits_adapter;
            if (adUnits_adapter == null) {
              adUnits_adapter = this.adUnits_adapter = gson.getAdapter(AdUnits.class);
            }
            adUnits = adUnits_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised keys are skipped together with their whole value, so parsing continues
            // at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null Title reaches this call as null and makes it throw NullPointerException
      // "Null title"; all other fields may stay at their defaults.
      return new AutoValue_Category(id, title, rootCategoryId, mainColorHex, logoUrl, categories, adUnits);
    }

    @Override
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Id and RootCategoryId have no null branch because they are primitive ints that are boxed
      // on write; an id left at its default is written as 0.
      jsonWriter.name("Id");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("Title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("RootCategoryId");
      // A second local name is used because int__adapter is already declared in this method's
      // scope; it reads the same shared cache field.
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        int__adapter1 = this.int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter1.write(jsonWriter, object.rootCategoryId());
      jsonWriter.name("MainColor");
      if (object.mainColorHex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mainColorHex());
      }
      jsonWriter.name("LogoUrl");
      if (object.logoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.logoUrl());
      }
      jsonWriter.name("Children");
      // Optional fields are written as explicit JSON nulls rather than left out, so every written
      // object carries all seven keys.
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<Category>> arrayList__category_adapter = this.arrayList__category_adapter;
        if (arrayList__category_adapter == null) {
          arrayList__category_adapter = this.arrayList__category_adapter = (TypeAdapter<ArrayList<Category>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Category.class));
        }
        arrayList__category_adapter.write(jsonWriter, object.categories());
      }
      jsonWriter.name("AdUnits");
      if (object.adUnits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdUnits> adUnits_adapter = this.adUnits_adapter;
        if (adUnits_adapter == null) {
          adUnits_adapter = this.adUnits_adapter = gson.getAdapter(AdUnits.class);
        }
        adUnits_adapter.write(jsonWriter, object.adUnits());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Category" + ")";
    }
  }

}
