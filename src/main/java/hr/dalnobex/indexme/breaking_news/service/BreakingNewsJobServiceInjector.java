/*
 * Fills BreakingNewsJobService's newsApi and preferences fields from outside the class. Each
 * static setter writes one field of the given instance directly, with no check, so those fields
 * must stay visible to this package.
 */
package hr.dalnobex.indexme.breaking_news.service;

import breakingnews.BreakingNewsRepository;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * Static setters for the worker's injected fields.
 */
public abstract class BreakingNewsJobServiceInjector {

    public static void setNewsApi(BreakingNewsJobService instance, BreakingNewsRepository newsApi) {
        instance.newsApi = newsApi;
    }

    public static void setPreferences(BreakingNewsJobService instance,
                                      SharedPreferenceRepository preferences) {
        instance.preferences = preferences;
    }
}
