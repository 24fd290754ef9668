/*
 * Turns FacebookStats to and from JSON. read walks the object's keys, fills three ints through the
 * Integer adapter it asks Gson for once, and builds an AutoValue_FacebookStats. write emits the
 * three keys in a fixed order.
 */
package hr.dalnobex.indexme.models.facebook_stats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds Gson reading and writing for FacebookStats, keyed "ArticleId", "ShareCount" and
 * "CommentCount".
 */
abstract class $AutoValue_FacebookStats extends $$AutoValue_FacebookStats {

  /**
   * Passes the three counts straight up in the same order, with no checks.
   */
  $AutoValue_FacebookStats(int articleId, int shareCount, int commentCount) {
    super(articleId, shareCount, commentCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FacebookStats> {

    private final Gson gson;
    /**
     * Fetched lazily and cached; volatile so other threads see it once set.
     */
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the field once, fills it on a miss and returns the local, so a race between threads
     * only repeats the lookup and never returns null.
     */
    private TypeAdapter<Integer> intAdapter() {
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
      }
      return int__adapter;
    }

    @Override
    public FacebookStats read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null FacebookStats.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null key leaves its count at 0, so absent data and a real zero look the same.
      int articleId = 0;
      int shareCount = 0;
      int commentCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed here, which keeps the unboxing reads below from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ArticleId": {
            articleId = intAdapter().read(jsonReader);
            continue;
          }
          case "ShareCount": {
            shareCount = intAdapter().read(jsonReader);
            continue;
          }
          case "CommentCount": {
            commentCount = intAdapter().read(jsonReader);
            continue;
          }
          // Unknown keys are skipped, and keys match case-sensitively, so "articleId" would be
          // dropped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"ArticleId":7,"ShareCount":3} gives articleId 7, shareCount 3 and commentCount
      // 0.
      return new AutoValue_FacebookStats(articleId, shareCount, commentCount);
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookStats object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ArticleId");
      intAdapter().write(jsonWriter, object.articleId());
      jsonWriter.name("ShareCount");
      intAdapter().write(jsonWriter, object.shareCount());
      jsonWriter.name("CommentCount");
      intAdapter().write(jsonWriter, object.commentCount());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FacebookStats" + ")";
    }
  }

}
