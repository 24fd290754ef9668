/*
 * Concrete TagListResponse plus the Gson adapter that converts it to and from a JSON object with a
 * single "tags" array. read walks the object's keys, parses "tags" with a list adapter and skips
 * every other key, then builds the instance; write emits the same single key. The list adapter is
 * fetched from the shared Gson on first use in either direction and cached in a field that both
 * methods reuse.
 */
package hr.dalnobex.indexme.models.tag;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_TagListResponse extends $AutoValue_TagListResponse {

  AutoValue_TagListResponse(
      ArrayList<TagItem> tagItems) {
    super(tagItems);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TagListResponse> {
    /**
     * Filled without locking. If two threads race on first use, each fetches an adapter from Gson
     * and the last assignment stays in the field.
     */
    private volatile TypeAdapter<ArrayList<TagItem>> tagItemsAdapter;

    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("TagListResponse")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter out, TagListResponse value) throws IOException {
      // A null response is written as a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("tags");
      // For instances built through this class's constructor this branch is not reached, because
      // the constructor rejects null lists.
      if (value.tagItems() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ArrayList<TagItem>> tmpAdapter = this.tagItemsAdapter;
        if (tmpAdapter == null) {
          // TypeToken.getParameterized describes ArrayList<TagItem>, which a class literal cannot
          // express, so the cast to the generic adapter type is unchecked.
          this.tagItemsAdapter = tmpAdapter = (TypeAdapter<ArrayList<TagItem>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagItem.class));
        }
        tmpAdapter.write(out, value.tagItems());
      }
      out.endObject();
    }

    @Override
    public TagListResponse read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null response instead of an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      ArrayList<TagItem> tagItems1 = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value under any key is consumed and ignored, so "tags": null leaves tagItems1
        // null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "tags":
          {
            TypeAdapter<ArrayList<TagItem>> tmpAdapter = this.tagItemsAdapter;
            if (tmpAdapter == null) {
              this.tagItemsAdapter = tmpAdapter = (TypeAdapter<ArrayList<TagItem>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagItem.class));
            }
            tagItems1 = tmpAdapter.read(in);
            break;
          }
          default:
          {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not disturb parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // If "tags" was missing or null, tagItems1 is still null and the constructor throws
      // NullPointerException, so such a response fails to parse.
      return new AutoValue_TagListResponse(tagItems1);
    }

  }

}
