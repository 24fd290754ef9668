/*
 * Reads and writes News as a JSON object through Gson's streaming API. The field names match the
 * @SerializedName keys: Id, Title, AbsoluteImage, Teaser, ViewsCount, UrlOverride,
 * TotalCommentCount, PublishedBeforeText. The constructor only hands its values up to the class
 * that stores them. The nested adapter fetches the Integer and String adapters from the Gson
 * instance on first use and keeps them for later calls. read builds an AutoValue_News, so the
 * storing class's null checks on title and publishedBefore also apply to data parsed from JSON.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_News extends $$AutoValue_News {

  $AutoValue_News(
      int id,
      String title,
      String imageUrl,
      String description,
      int viewsCount,
      String urlOverride,
      int totalCommentCount,
      String publishedBefore) {
    super(
        id,
        title,
        imageUrl,
        description,
        viewsCount,
        urlOverride,
        totalCommentCount,
        publishedBefore);
  }

  /**
   * One instance is tied to one Gson object, and all element conversion goes through that Gson's
   * own adapters for Integer and String.
   */
  static final class GsonTypeAdapter extends TypeAdapter<News> {
    private final Gson gson;
    /**
     * Filled lazily and marked volatile so other threads see a cached adapter. If two threads both
     * find null, each just fetches an adapter and stores it, so the race only costs a repeated
     * lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null News is written as JSON null. Otherwise every key is written in a fixed order, and
     * string fields that are null are written as explicit JSON nulls rather than left out.
     */
    @Override public void write(JsonWriter jsonWriter, News object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Id");
      // Copies the volatile field into a local so it is read once, then fetches from Gson and
      // caches if nothing is stored yet. Each later field repeats this pattern.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("Title");
      // Kept even though the storing constructor rejects a null title, because write accepts any
      // News, not only instances of that class.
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
      jsonWriter.name("AbsoluteImage");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("Teaser");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("ViewsCount");
      // Reuses the same cached intAdapter field under a new local name. The int values are boxed
      // to Integer for the adapter.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.viewsCount());
      jsonWriter.name("UrlOverride");
      if (object.urlOverride() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.urlOverride());
      }
      jsonWriter.name("TotalCommentCount");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        intAdapter2 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter2;
      }
      intAdapter2.write(jsonWriter, object.totalCommentCount());
      jsonWriter.name("PublishedBeforeText");
      if (object.publishedBefore() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.publishedBefore());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise it reads name/value pairs in any order until the
     * object ends.
     */
    @Override public News read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that are missing: ints start at 0 and strings at null. For example, an
      // object without ViewsCount produces viewsCount 0.
      int id = 0;
      String title = null;
      String imageUrl = null;
      String description = null;
      int viewsCount = 0;
      String urlOverride = null;
      int totalCommentCount = 0;
      String publishedBefore = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so the field keeps its default. For a null
        // Title or PublishedBeforeText this leaves null, and the constructor below then throws
        // NullPointerException.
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
          case "AbsoluteImage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            imageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "Teaser": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "ViewsCount": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            viewsCount = intAdapter.read(jsonReader);
            break;
          }
          case "UrlOverride": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            urlOverride = stringAdapter.read(jsonReader);
            break;
          }
          case "TotalCommentCount": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            totalCommentCount = intAdapter.read(jsonReader);
            break;
          }
          case "PublishedBeforeText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            publishedBefore = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // extra server fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when Title or PublishedBeforeText was missing or null. For
      // example, an input with only an Id fails here.
      return new AutoValue_News(
          id,
          title,
          imageUrl,
          description,
          viewsCount,
          urlOverride,
          totalCommentCount,
          publishedBefore);
    }

    /**
     * Names the handled type, "TypeAdapter(News)", for logs and debugging.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "News" + ")";
    }
  }

}
