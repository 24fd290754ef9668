/*
 * Declares storage for session tokens, the push token, walkthrough and city settings, and cached
 * JSON copies of breaking news, menu categories and selected tags, plus change-listener hooks on
 * the preferences. In SharedPreferenceRepositoryImpl, a getter returns null or a default when
 * nothing has been saved.
 */
package hr.dalnobex.indexme.base.preference;

import android.content.SharedPreferences;

import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;

import java.util.ArrayList;
import java.util.List;

public interface SharedPreferenceRepository {

    void saveTokens(String authToken, String refToken);

    void clearRefreshToken();

    void setShowWalkthrough(boolean show);

    boolean shouldShowWalkthrough();

    void saveBreakingNews(BreakingNews breakingNews);

    BreakingNews getBreakingNews();

    void saveFirebaseToken(String s);

    /**
     * This is a raw ArrayList: the implementation fills it with TagItem objects decoded from JSON,
     * or returns null.
     */
    ArrayList getSelectedTags();

    void saveSelectedTags(List selectedTags);

    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener);

    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener);

    String getFirebaseToken();

    String getAccessToken();

    void clearAccessToken();

    String getRefreshToken();

    String getCity();

    void saveCity(String city);

    CategoriesResponse getCategories();

    void saveCategories(CategoriesResponse res);
}
