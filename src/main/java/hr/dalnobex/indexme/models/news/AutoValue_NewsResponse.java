/*
 * Final concrete NewsResponse that adds a Gson adapter. The adapter turns an object's Items array
 * into an ArrayList of News, taking each element's adapter from the same Gson instance and so
 * picking up whatever News adapter that Gson has registered. Writing emits only the Items key.
 * Reading ignores every other key. A missing or null Items ends in the storing constructor's
 * NullPointerException.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_NewsResponse extends $AutoValue_NewsResponse {

  AutoValue_NewsResponse(ArrayList<News> news) {
    super(news);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NewsResponse> {
    private final Gson gson;
    /**
     * Adapter for the parameterized ArrayList<News> type, fetched once and cached. The field is
     * volatile so a value stored by one thread is seen by others.
     */
    private volatile TypeAdapter<ArrayList<News>> arrayListNewsAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, NewsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Items");
      if (object.news() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<News>> arrayListNewsAdapter = this.arrayListNewsAdapter;
        if (arrayListNewsAdapter == null) {
          // TypeToken.getParameterized builds the type ArrayList<News> at runtime, because a class
          // literal cannot carry the element type. The cast is unchecked, and Gson returns an
          // adapter matching that token.
          arrayListNewsAdapter = (TypeAdapter<ArrayList<News>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, News.class));
          this.arrayListNewsAdapter = arrayListNewsAdapter;
        }
        arrayListNewsAdapter.write(jsonWriter, object.news());
      }
      jsonWriter.endObject();
    }

    @Override public NewsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Remains null if Items is absent or JSON null. For example, {"Items":null} reaches the
      // constructor with null, and the constructor throws NullPointerException "Null news".
      ArrayList<News> news = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Items": {
            TypeAdapter<ArrayList<News>> arrayListNewsAdapter = this.arrayListNewsAdapter;
            if (arrayListNewsAdapter == null) {
              arrayListNewsAdapter = (TypeAdapter<ArrayList<News>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, News.class));
              this.arrayListNewsAdapter = arrayListNewsAdapter;
            }
            news = arrayListNewsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewsResponse(
          news);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NewsResponse" + ")";
    }
  }

}
