/*
 * Converts Share to and from a JSON object with one key, share_count, and builds AutoValue_Share
 * instances when reading. The constructor only passes the count up to the storing class. The
 * nested adapter gets the Integer adapter from its Gson instance on first use and caches it in a
 * volatile field for later reads and writes.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_Share extends $$AutoValue_Share {

  $AutoValue_Share(
      int shareCount) {
    super(shareCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Share> {
    private final Gson gson;
    /**
     * Starts null and is set on the first read or write that needs it. Both methods fill and share
     * the same field.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, Share object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("share_count");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.shareCount());
      jsonWriter.endObject();
    }

    @Override public Share read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays 0 when share_count is missing or null. For example, an empty JSON object {} reads as
      // a Share with count 0.
      int shareCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped so the count stays 0. Any other key's value is
        // skipped whole by the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "share_count": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            shareCount = intAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Share(
          shareCount);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Share" + ")";
    }
  }

}
