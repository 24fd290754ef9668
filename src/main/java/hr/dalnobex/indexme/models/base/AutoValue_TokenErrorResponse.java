/*
 * Concrete token error type plus a Gson TypeAdapter that reads and writes it as a JSON object
 * keyed message, field, code and type. The reader collects the four strings in any order and hands
 * them to the superclass constructor, which rejects any that stayed null. The writer emits all
 * four keys in a fixed order. One String adapter, fetched lazily from the supplied Gson, serves
 * every key in both directions.
 */
package hr.dalnobex.indexme.models.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenErrorResponse extends $AutoValue_TokenErrorResponse {

  AutoValue_TokenErrorResponse(
      String message,
      String field,
      String code,
      String type) {
    super(message, field, code, type);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TokenErrorResponse> {

    private final Gson gson;
    /**
     * Shared by all four keys since each is a String; it is volatile so a value cached by one
     * thread is visible to others, while a race merely repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public TokenErrorResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null result rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = null;
      String field = null;
      String code = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, leaving that local at null, and the constructor
        // then throws; for example, {"message":"x","field":null,"code":"c","type":"t"} fails with
        // NullPointerException "Null field".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched case-sensitively, and a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        switch (_name) {
          case "message": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "field": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            field = string_adapter.read(jsonReader);
            continue;
          }
          case "code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            code = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value is skipped, including any nested object or array,
          // so the reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TokenErrorResponse(message, field, code, type);
    }

    @Override
    public void write(JsonWriter jsonWriter, TokenErrorResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      // These null branches emit JSON null for TokenErrorResponse implementations whose accessors
      // return null; instances of this class never reach them, because their construction forbids
      // nulls.
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("field");
      if (object.field() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.field());
      }
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TokenErrorResponse" + ")";
    }
  }

}
