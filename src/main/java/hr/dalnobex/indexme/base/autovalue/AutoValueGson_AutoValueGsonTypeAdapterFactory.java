/*
 * Maps each of nine model types to the adapter returned by its static typeAdapter(gson), and
 * returns null for any other type so Gson falls back to its other factories.
 */
package hr.dalnobex.indexme.base.autovalue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.base.DeviceTokenResponse;
import hr.dalnobex.indexme.models.base.TokenErrorResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.RootCategory;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsResponse;
import hr.dalnobex.indexme.models.news.Share;
import hr.dalnobex.indexme.models.tag.TagListResponse;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is used, so the generic parameters of the requested type play no part in
    // the choice.
    @SuppressWarnings("unchecked")
    Class<T> rawType = (Class<T>) type.getRawType();
    // isAssignableFrom also matches subclasses, so a subclass of Article gets Article's adapter.
    // The checks run in order and the first match wins.
    if (Article.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Article.typeAdapter(gson);
    }
    if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.typeAdapter(gson);
    }
    if (DeviceTokenResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceTokenResponse.typeAdapter(gson);
    }
    if (News.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) News.typeAdapter(gson);
    }
    if (NewsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewsResponse.typeAdapter(gson);
    }
    if (RootCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RootCategory.typeAdapter(gson);
    }
    if (Share.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Share.typeAdapter(gson);
    }
    if (TagListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TagListResponse.typeAdapter(gson);
    }
    if (TokenErrorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TokenErrorResponse.typeAdapter(gson);
    }
    // Strings, primitives and all other unlisted types reach this null.
    return null;
  }
}
