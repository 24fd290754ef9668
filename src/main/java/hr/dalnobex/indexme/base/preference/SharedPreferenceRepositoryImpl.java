/*
 * Persists app settings in the default SharedPreferences of the App context. Strings and booleans
 * are stored directly, and objects are stored as JSON that the injected Gson writes and reads
 * back. Each save opens an editor, writes and calls apply, so getters see the value at once while
 * the disk write runs in the background. JSON getters decode only when their key exists and
 * otherwise return null, so callers must handle a missing cache.
 */
package hr.dalnobex.indexme.base.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceRepositoryImpl implements SharedPreferenceRepository {
    /**
     * This key holds the flag written by setShowWalkthrough and read by shouldShowWalkthrough;
     * true means the walkthrough is still to be shown.
     */
    private static final String IS_WALKTHROUGH_SHOWN = "show_walkthrough";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    /**
     * Holds the Gson JSON of the last saved BreakingNews; the key is absent after saveBreakingNews
     * is given null.
     */
    private static final String BREAKING_NEWS = "key_breaking_news";
    private static final String SELECTED_TAGS = "key_selected_tags";
    private static final String CITY_INEX = "city";
    private static final String CATEGORIES_KEY = "categories";


    /**
     * Both fields are set once in the constructor and shared by every method; no other state is
     * kept, so every value lives in the preferences file.
     */
    private SharedPreferences preferences;
    private Gson gson;

    public SharedPreferenceRepositoryImpl(App app, Gson gson) {
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        this.gson = gson;
    }

    @Override
    public boolean shouldShowWalkthrough() {
        // Defaults to true, so before any call to setShowWalkthrough the walkthrough is still to
        // show.
        return preferences.getBoolean(IS_WALKTHROUGH_SHOWN, true);
    }

    @Override
    public String getFirebaseToken() {
        return preferences.getString(FIREBASE_TOKEN, null);
    }

    @Override
    public void clearAccessToken() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(ACCESS_TOKEN);
        editor.apply();
    }

    /**
     * Decodes the menu cached by saveCategories and returns null when nothing was cached; Gson
     * throws if the stored text is not valid JSON.
     */
    @Override
    public CategoriesResponse getCategories() {
        String categoriesString = preferences.getString(CATEGORIES_KEY, null);
        if (categoriesString != null) {
            Type listType = new TypeToken<CategoriesResponse>() {
            }.getType();
            return gson.fromJson(categoriesString, listType);
        } else {
            return null;
        }
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, null);
    }

    /**
     * Falls back to Zagreb until saveCity stores a value.
     */
    @Override
    public String getCity() {
        return preferences.getString(CITY_INEX, "Zagreb");
    }

    @Override
    public void saveCategories(CategoriesResponse response) {
        String menuSettings = gson.toJson(response);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CATEGORIES_KEY, menuSettings);
        editor.apply();
    }

    @Override
    public BreakingNews getBreakingNews() {
        String list = preferences.getString(BREAKING_NEWS, null);
        if (list != null) {
            Type listType = new TypeToken<BreakingNews>() {
            }.getType();
            return gson.fromJson(list, listType);
        }
        return null;
    }

    /**
     * The TypeToken keeps the element type, so the list holds TagItem objects rather than Gson's
     * generic maps; returns null, not an empty list, when no tags were saved.
     */
    @Override
    public ArrayList getSelectedTags() {
        String list = preferences.getString(SELECTED_TAGS, null);
        if (list != null) {
            Type listType = new TypeToken<ArrayList<TagItem>>() {
            }.getType();
            return gson.fromJson(list, listType);
        }
        return null;
    }

    @Override
    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, null);
    }

    /**
     * Both tokens go through one editor and one apply, so they are written together; a null
     * argument removes that key.
     */
    @Override
    public void saveTokens(String accessToken, String refreshToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.putString(REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    @Override
    public void clearRefreshToken() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(REFRESH_TOKEN);
        editor.apply();
    }

    @Override
    public void saveCity(String city) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CITY_INEX, city);
        editor.apply();
    }


    /**
     * Serialises any list with Gson, but getSelectedTags reads it back as TagItem, so only
     * elements with TagItem's JSON shape round-trip intact.
     */
    @Override
    public void saveSelectedTags(List selectedTags) {
        String selectedTagsSettings = gson.toJson(selectedTags);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_TAGS, selectedTagsSettings);
        editor.apply();
    }

    /**
     * A null news leaves list as null, and putString with null removes the key, so getBreakingNews
     * then returns null.
     */
    @Override
    public void saveBreakingNews(BreakingNews news) {
        String list = null;
        if (news != null) {
            list = gson.toJson(news);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BREAKING_NEWS, list);
        editor.apply();
    }

    @Override
    public void setShowWalkthrough(boolean show) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_WALKTHROUGH_SHOWN, show);
        editor.apply();
    }

    @Override
    public void saveFirebaseToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FIREBASE_TOKEN, token);
        editor.apply();
    }

    /**
     * SharedPreferences keeps listeners only weakly, so the caller must keep its own reference or
     * the listener can stop firing; pair each call with
     * unregisterOnSharedPreferenceChangeListener.
     */
    @Override

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
    }
}
