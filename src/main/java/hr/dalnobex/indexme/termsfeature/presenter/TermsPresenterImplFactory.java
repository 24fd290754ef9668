/*
 * Turns five raw providers into a TermsPresenterImpl: three feed its constructor, and two more,
 * app and resources, are applied only after construction. Because the fields are raw Provider,
 * each value is cast on use, so a provider of the wrong type fails with a ClassCastException when
 * get() runs rather than when the factory is wired.
 */
package hr.dalnobex.indexme.termsfeature.presenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.terms.view.TermsView;

import javax.inject.Provider;

/**
 * Builds a new TermsPresenterImpl on every get(), then sets app, resources and preferences
 * through DrawerPresenterInjector.
 */
public final class TermsPresenterImplFactory implements Factory<TermsPresenterImpl> {
    private final Provider viewProvider;

    private final Provider contentRepositoryProvider;

    private final Provider appProvider;

    private final Provider resourcesProvider;

    private final Provider preferencesProvider;

    public TermsPresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider,
            Provider appProvider, Provider resourcesProvider, Provider preferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static TermsPresenterImplFactory create(Provider viewProvider,
            Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider,
            Provider preferencesProvider) {
        return new TermsPresenterImplFactory(viewProvider, contentRepositoryProvider,
                appProvider, resourcesProvider, preferencesProvider);
    }

    public static TermsPresenterImpl newInstance(TermsView view, NewsCallbacks contentRepository,
            SharedPreferenceRepository preferences) {
        return new TermsPresenterImpl(view, contentRepository, preferences);
    }

    @Override
    public TermsPresenterImpl get() {
        // Preferences are read once, so the constructor and setPreferences receive the same object
        // even if the provider hands out a new one per call.
        SharedPreferenceRepository preferences = (SharedPreferenceRepository) preferencesProvider.get();
        TermsPresenterImpl instance = newInstance((TermsView) viewProvider.get(),
                (NewsCallbacks) contentRepositoryProvider.get(), preferences);
        // These setters run after the constructor returns, so app and resources are not yet set
        // while the presenter is being constructed.
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(instance, preferences);
        return instance;
    }
}
