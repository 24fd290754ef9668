/*
 * Concrete response type with a single message string, plus a Gson TypeAdapter that turns a JSON
 * object into it and back. Reading walks the object's keys, keeps the value under "message" and
 * skips everything else. Writing emits an object with only that key. The String adapter is looked
 * up from the supplied Gson on first use and cached for both directions.
 */
package hr.dalnobex.indexme.models.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceTokenResponse extends $AutoValue_DeviceTokenResponse {

  AutoValue_DeviceTokenResponse(
      String message) {
    super(message);
  }

  static final class GsonTypeAdapter extends TypeAdapter<DeviceTokenResponse> {

    private final Gson gson;
    /**
     * Filled lazily on first use; it is volatile so other threads see the cached adapter, and a
     * race between threads can only make the lookup run more than once.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public DeviceTokenResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so message stays null, just as it does when the key
        // is missing; for example, {"message":null} and {} both reach the constructor with a null
        // message.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            message = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceTokenResponse(message);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceTokenResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceTokenResponse" + ")";
    }
  }

}
