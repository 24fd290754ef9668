/*
 * Provides the weather screen's drawer presenter to the dependency graph: create and the
 * constructor keep five providers, and get reads them in turn. The providers are untyped, so each
 * value is cast as it is read. A provider of the wrong type therefore fails with a
 * ClassCastException only when a presenter is requested, not when the factory is built.
 */
package weatherpresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import navigation.DrawerActionListener;
import app.news.callbacks.NewsCallbacks;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Builds a new WeatherPresenterImpl on every get(), then sets app, resources and preferences
 * through DrawerPresenterInjector.
 */
public final class WeatherPresenterImplFactory implements Factory<WeatherPresenterImpl> {
    private final Provider viewProvider;

    private final Provider contentRepositoryProvider;

    private final Provider appProvider;

    private final Provider resourcesProvider;

    private final Provider preferencesProvider;

    public WeatherPresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider,
            Provider appProvider, Provider resourcesProvider, Provider preferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static WeatherPresenterImplFactory create(Provider viewProvider,
            Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider,
            Provider preferencesProvider) {
        return new WeatherPresenterImplFactory(viewProvider, contentRepositoryProvider,
                appProvider, resourcesProvider, preferencesProvider);
    }

    /**
     * Builds the presenter without the app, resources and preferences injection that get performs
     * afterwards.
     */
    public static WeatherPresenterImpl newInstance(DrawerActionListener view, NewsCallbacks contentRepository,
            SharedPreferenceRepository preferences) {
        return new WeatherPresenterImpl(view, contentRepository, preferences);
    }

    @Override
    public WeatherPresenterImpl get() {
        // Preferences are read once and passed both to the constructor and to setPreferences, so
        // both receive the same object even if the provider hands out a new one per call.
        SharedPreferenceRepository preferences = (SharedPreferenceRepository) preferencesProvider.get();
        WeatherPresenterImpl instance = newInstance((DrawerActionListener) viewProvider.get(),
                (NewsCallbacks) contentRepositoryProvider.get(), preferences);
        // Injection happens only after construction, so the presenter's constructor cannot rely on
        // the app, the resources or the injected preferences.
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(instance, preferences);
        return instance;
    }
}
