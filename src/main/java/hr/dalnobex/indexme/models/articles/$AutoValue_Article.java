/*
 * Turns Article to and from JSON. GsonTypeAdapter.read walks the object key by key, fills local
 * variables through per-type adapters it asks Gson for on first use, and builds an
 * AutoValue_Article from them. Write emits every key in a fixed order through the same adapters.
 * The nested adapters are cached in fields of one adapter instance, so reusing that instance saves
 * the lookups. The constructor only passes the eighteen values up to $$AutoValue_Article.
 */
package hr.dalnobex.indexme.models.articles;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import hr.dalnobex.indexme.models.categories.RootCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adds Gson reading and writing for Article on top of the value fields, with the JSON keys named
 * on the accessors ("Id", "Title", ..., "Keywords" for the tags).
 */
abstract class $AutoValue_Article extends $$AutoValue_Article {

  /**
   * Parameter order is the contract shared with AutoValue_Article and with read below; swapping
   * two same-typed parameters, such as title and text, would compile and silently swap the values.
   */
  $AutoValue_Article(
      int id,
      String title,
      String text,
      String imageUrl,
      String imageUrlMobile,
      String imageCredits,
      String imageCreditsMobile,
      Date publishDate,
      String lastUpdateText,
      String authorsString,
      List<Author> authorsList,
      String articleUrl,
      RootCategory rootCategory,
      boolean adult,
      ArrayList<TagItem> tags,
      AndroidExternalSource androidExternalSource,
      int commentThreadId,
      boolean commentsEnabled) {
    super(id, title, text, imageUrl, imageUrlMobile, imageCredits, imageCreditsMobile, publishDate,
        lastUpdateText, authorsString, authorsList, articleUrl, rootCategory, adult, tags,
        androidExternalSource, commentThreadId, commentsEnabled);
  }

  /**
   * Reads and writes one Article per call and keeps no per-call state, only the cached adapters,
   * so one instance can be reused.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Article> {

    /**
     * The Gson instance the nested adapters come from, so adapters registered on it apply to
     * authors, categories, tags and the external source.
     */
    private final Gson gson;
    /**
     * Adapters are fetched lazily from Gson on first use and cached. They are volatile so a value
     * stored by one thread is seen by others; a race only repeats the lookup. The Date adapter is
     * Gson's, so it follows the date format the Gson instance was built with.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<List<Author>> list__author_adapter;
    private volatile TypeAdapter<RootCategory> rootCategory_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<ArrayList<TagItem>> arrayList__tagItem_adapter;
    private volatile TypeAdapter<AndroidExternalSource> androidExternalSource_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each accessor below reads the field once into a local, fills it on a miss and returns the
     * local, so a concurrent write between the check and the return cannot hand back null.
     */
    private TypeAdapter<Integer> intAdapter() {
      TypeAdapter<Integer> adapter = this.int__adapter;
      if (adapter == null) {
        adapter = this.int__adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = this.string_adapter;
      if (adapter == null) {
        adapter = this.string_adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<Date> dateAdapter() {
      TypeAdapter<Date> adapter = this.date_adapter;
      if (adapter == null) {
        adapter = this.date_adapter = gson.getAdapter(Date.class);
      }
      return adapter;
    }

    /**
     * The List<Author> adapter is requested by a parameterized type token, since List.class alone
     * would lose the Author element type and the elements would not be read as Author.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<List<Author>> authorListAdapter() {
      TypeAdapter<List<Author>> adapter = this.list__author_adapter;
      if (adapter == null) {
        adapter = this.list__author_adapter = (TypeAdapter<List<Author>>) gson.getAdapter(TypeToken.getParameterized(List.class, Author.class));
      }
      return adapter;
    }

    private TypeAdapter<RootCategory> rootCategoryAdapter() {
      TypeAdapter<RootCategory> adapter = this.rootCategory_adapter;
      if (adapter == null) {
        adapter = this.rootCategory_adapter = gson.getAdapter(RootCategory.class);
      }
      return adapter;
    }

    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> adapter = this.boolean__adapter;
      if (adapter == null) {
        adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
      }
      return adapter;
    }

    /**
     * Same as the author list, but the token names ArrayList to match the declared tags type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ArrayList<TagItem>> tagListAdapter() {
      TypeAdapter<ArrayList<TagItem>> adapter = this.arrayList__tagItem_adapter;
      if (adapter == null) {
        adapter = this.arrayList__tagItem_adapter = (TypeAdapter<ArrayList<TagItem>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagItem.class));
      }
      return adapter;
    }

    private TypeAdapter<AndroidExternalSource> externalSourceAdapter() {
      TypeAdapter<AndroidExternalSource> adapter = this.androidExternalSource_adapter;
      if (adapter == null) {
        adapter = this.androidExternalSource_adapter = gson.getAdapter(AndroidExternalSource.class);
      }
      return adapter;
    }

    @Override
    public Article read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole article yields a null Article rather than an object with default
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these starting values: 0 for the ints, false for the booleans, null for
      // the objects.
      int id = 0;
      String title = null;
      String text = null;
      String imageUrl = null;
      String imageUrlMobile = null;
      String imageCredits = null;
      String imageCreditsMobile = null;
      Date publishDate = null;
      String lastUpdateText = null;
      String authorsString = null;
      List<Author> authorsList = null;
      String articleUrl = null;
      RootCategory rootCategory = null;
      boolean adult = false;
      ArrayList<TagItem> tags = null;
      AndroidExternalSource androidExternalSource = null;
      int commentThreadId = 0;
      boolean commentsEnabled = false;
      // Example: {"Id":5,"Title":null,"Extra":[1]} sets id to 5, leaves title null through the
      // null check, and skips Extra in the default branch.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the field at its default; a required field then fails in the
        // constructor.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively, so "id" or "title" would fall to the default branch and be
        // dropped.
        switch (_name) {
          case "Id": {
            // Unboxing the Integer is safe here because a null value never reaches the switch.
            id = intAdapter().read(jsonReader);
            continue;
          }
          case "Title": {
            title = stringAdapter().read(jsonReader);
            continue;
          }
          case "Text": {
            text = stringAdapter().read(jsonReader);
            continue;
          }
          case "AbsoluteImage": {
            imageUrl = stringAdapter().read(jsonReader);
            continue;
          }
          case "AbsoluteImageMobile": {
            imageUrlMobile = stringAdapter().read(jsonReader);
            continue;
          }
          case "ImageCredits": {
            imageCredits = stringAdapter().read(jsonReader);
            continue;
          }
          case "ImageCreditsMobile": {
            imageCreditsMobile = stringAdapter().read(jsonReader);
            continue;
          }
          case "PublishDate": {
            publishDate = dateAdapter().read(jsonReader);
            continue;
          }
          case "LastUpdateText": {
            lastUpdateText = stringAdapter().read(jsonReader);
            continue;
          }
          case "AuthorsString": {
            authorsString = stringAdapter().read(jsonReader);
            continue;
          }
          case "AuthorsList": {
            authorsList = authorListAdapter().read(jsonReader);
            continue;
          }
          case "ArticleUrl": {
            articleUrl = stringAdapter().read(jsonReader);
            continue;
          }
          case "RootCategory": {
            rootCategory = rootCategoryAdapter().read(jsonReader);
            continue;
          }
          case "Adult": {
            adult = booleanAdapter().read(jsonReader);
            continue;
          }
          // The JSON key "Keywords" fills the tags field.
          case "Keywords": {
            tags = tagListAdapter().read(jsonReader);
            continue;
          }
          case "AndroidExternalSource": {
            androidExternalSource = externalSourceAdapter().read(jsonReader);
            continue;
          }
          case "CommentThreadId": {
            commentThreadId = intAdapter().read(jsonReader);
            continue;
          }
          case "CommentsEnabled": {
            commentsEnabled = booleanAdapter().read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped, so extra server fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Every value has been consumed by its case or by skipValue, so the reader sits at the
      // object's end here.
      jsonReader.endObject();
      // The result is always an AutoValue_Article, so a parsed article can also be written to a
      // Parcel through that class.
      return new AutoValue_Article(id, title, text, imageUrl, imageUrlMobile, imageCredits,
          imageCreditsMobile, publishDate, lastUpdateText, authorsString, authorsList, articleUrl,
          rootCategory, adult, tags, androidExternalSource, commentThreadId, commentsEnabled);
    }

    @Override
    public void write(JsonWriter jsonWriter, Article object) throws IOException {
      // Mirrors read: a null Article writes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys go out in the same order as the accessors, every one of them each time. A null value
      // goes through nullValue, so whether that pair shows up depends on the writer's null
      // setting.
      jsonWriter.beginObject();
      jsonWriter.name("Id");
      // The int id is boxed for the adapter and is always written as a number, 0 included.
      intAdapter().write(jsonWriter, object.id());
      writeString(jsonWriter, "Title", object.title());
      writeString(jsonWriter, "Text", object.text());
      writeString(jsonWriter, "AbsoluteImage", object.imageUrl());
      writeString(jsonWriter, "AbsoluteImageMobile", object.imageUrlMobile());
      writeString(jsonWriter, "ImageCredits", object.imageCredits());
      writeString(jsonWriter, "ImageCreditsMobile", object.imageCreditsMobile());
      jsonWriter.name("PublishDate");
      if (object.publishDate() == null) {
        jsonWriter.nullValue();
      } else {
        dateAdapter().write(jsonWriter, object.publishDate());
      }
      writeString(jsonWriter, "LastUpdateText", object.lastUpdateText());
      writeString(jsonWriter, "AuthorsString", object.authorsString());
      jsonWriter.name("AuthorsList");
      if (object.authorsList() == null) {
        jsonWriter.nullValue();
      } else {
        authorListAdapter().write(jsonWriter, object.authorsList());
      }
      writeString(jsonWriter, "ArticleUrl", object.articleUrl());
      jsonWriter.name("RootCategory");
      if (object.rootCategory() == null) {
        jsonWriter.nullValue();
      } else {
        rootCategoryAdapter().write(jsonWriter, object.rootCategory());
      }
      // Booleans and ints are primitives and cannot be null, so they skip the null checks used for
      // object fields.
      jsonWriter.name("Adult");
      booleanAdapter().write(jsonWriter, object.adult());
      // Tags are written under "Keywords", so the output reads back into the same field.
      jsonWriter.name("Keywords");
      if (object.tags() == null) {
        jsonWriter.nullValue();
      } else {
        tagListAdapter().write(jsonWriter, object.tags());
      }
      jsonWriter.name("AndroidExternalSource");
      if (object.androidExternalSource() == null) {
        jsonWriter.nullValue();
      } else {
        externalSourceAdapter().write(jsonWriter, object.androidExternalSource());
      }
      jsonWriter.name("CommentThreadId");
      intAdapter().write(jsonWriter, object.commentThreadId());
      jsonWriter.name("CommentsEnabled");
      booleanAdapter().write(jsonWriter, object.commentsEnabled());
      jsonWriter.endObject();
    }

    /**
     * Writes the key, then the value or a JSON null, so the string adapter is never handed null.
     */
    private void writeString(JsonWriter jsonWriter, String name, String value) throws IOException {
      jsonWriter.name(name);
      if (value == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, value);
      }
    }

    /**
     * Names only the adapted type and holds no field values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Article" + ")";
    }
  }

}
