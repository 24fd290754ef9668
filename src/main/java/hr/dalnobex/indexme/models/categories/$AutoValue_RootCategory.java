/*
 * Converts RootCategory to and from Gson JSON objects with the keys "Id", "Title" and "ParentId",
 * building an AutoValue_RootCategory on read. Both write and read get the Integer and String
 * adapters from the Gson instance on first use and cache them in fields that the two directions
 * share. A JSON null, or a null object, maps to null in each direction.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_RootCategory extends $$AutoValue_RootCategory {

  $AutoValue_RootCategory(int id, String title, int parentId) {
    super(id, title, parentId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<RootCategory> {

    private final Gson gson;
    /**
     * A single cache serves both "Id" and "ParentId". It is volatile so an adapter stored by one
     * thread is seen by others; if two threads race, the worst case is that the getAdapter lookup
     * runs twice.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, RootCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("Title");
      // A null title is still written as "Title": null, so all three keys always appear in the
      // output.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("ParentId");
      // Reuses the same cached Integer adapter that "Id" filled a few lines above.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.parentId());
      jsonWriter.endObject();
    }

    @Override public RootCategory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stay in place for missing keys. For example, {"Id":5,"ParentId":null}
      // yields id 5, title null and parentId 0.
      int id = 0;
      String title = null;
      int parentId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here before the switch, so no adapter is asked to read a null
        // into an int field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            id = intAdapter.read(jsonReader);
            break;
          }
          case "Title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            title = stringAdapter.read(jsonReader);
            break;
          }
          case "ParentId": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              intAdapter1 = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter1;
            }
            parentId = intAdapter1.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RootCategory(id, title, parentId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RootCategory" + ")";
    }
  }

}
