/*
 * Assembles a SendNewsPresenterImpl from five providers. get() pulls the view, content repository
 * and preferences and builds the presenter through newInstance. It then hands app, resources and
 * that same preferences object to DrawerPresenterInjector, so the presenter is complete only after
 * all three setters have run. Every provider is raw and its result is cast, so a provider of the
 * wrong type fails with ClassCastException when get() runs, not at construction.
 */
package sendnewspresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;
import sendnewsview.SendNewsView;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Builds a new SendNewsPresenterImpl on every get(), then sets app, resources and preferences
 * through DrawerPresenterInjector.
 */
public final class SendNewsPresenterImplFactory implements Factory<SendNewsPresenterImpl> {
    private final Provider viewProvider;

    private final Provider contentRepositoryProvider;

    private final Provider appProvider;

    private final Provider resourcesProvider;

    private final Provider preferencesProvider;

    public SendNewsPresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider,
            Provider appProvider, Provider resourcesProvider, Provider preferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SendNewsPresenterImplFactory create(Provider viewProvider,
            Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider,
            Provider preferencesProvider) {
        return new SendNewsPresenterImplFactory(viewProvider, contentRepositoryProvider,
                appProvider, resourcesProvider, preferencesProvider);
    }

    /**
     * Builds the presenter only; the DrawerPresenterInjector setters that get() applies afterwards
     * are not run here.
     */
    public static SendNewsPresenterImpl newInstance(SendNewsView view, NewsCallbacks contentRepository,
            SharedPreferenceRepository preferences) {
        return new SendNewsPresenterImpl(view, contentRepository, preferences);
    }

    @Override
    public SendNewsPresenterImpl get() {
        // Fetched once and reused, so the constructor and setPreferences receive the same object
        // rather than the results of two separate provider calls.
        SharedPreferenceRepository preferences = (SharedPreferenceRepository) preferencesProvider.get();
        SendNewsPresenterImpl instance = newInstance((SendNewsView) viewProvider.get(),
                (NewsCallbacks) contentRepositoryProvider.get(), preferences);
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(instance, preferences);
        return instance;
    }
}
