/*
 * Builds Author values and converts them to and from JSON through Gson, using the keys "Name" and
 * "SurName". read accepts either a JSON object or null, and it ignores unknown keys and JSON null
 * values. It passes whatever it collected to the constructor. write always emits both keys. The
 * String adapter is fetched from Gson on first use and cached in a volatile field that read and
 * write share.
 */
package hr.dalnobex.indexme.models.articles;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Author extends $AutoValue_Author {
  AutoValue_Author(
      String name,
      String surname) {
    super(name, surname);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Author> {
    private final Gson gson;
    /**
     * Volatile so that an adapter cached on one thread is seen by others; if two threads race, the
     * cost is one extra lookup of the same adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("Author").append(")").toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Author read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Author instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String temp__0 = null;
      String temp__1 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the matching field keeps its null; for
        // {"Name":null,"SurName":"B"} the result has name null and surname "B".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            temp__0 = stringAdapter.read(jsonReader);
            break;
          }
          case "SurName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            temp__1 = stringAdapter.read(jsonReader);
            break;
          }
          // For any other key the whole value is skipped, nested objects included, so extra fields
          // in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A missing key leaves its temp variable null, so {} gives an Author with both fields null.
      return new AutoValue_Author(
          temp__0,
          temp__1);
    }

    @Override
    public void write(JsonWriter jsonWriter, Author object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Name");
      // Null fields are written as an explicit JSON null rather than left out.
      if (object.name() == null) {
        jsonWriter.nullValue();
      }else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("SurName");
      if (object.surname() == null) {
        jsonWriter.nullValue();
      }else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.surname());
      }
      jsonWriter.endObject();
    }
  }
}
