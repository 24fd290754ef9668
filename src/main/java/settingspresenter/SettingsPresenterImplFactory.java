/*
 * Builds a SettingsPresenterImpl from six raw providers. get() passes the view, the content
 * repository and settingsProvider's value to the constructor. It then runs the three
 * DrawerPresenterInjector setters with app, resources and preferencesProvider's value. Because
 * settings and preferences come from separate providers, the constructor argument and the injected
 * preferences are different objects whenever the two providers return different instances. Every
 * provider result is cast, so a mismatched provider throws ClassCastException inside get().
 */
package settingspresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Builds a new SettingsPresenterImpl on every get(). The first preferences provider goes to the
 * constructor, the second through DrawerPresenterInjector with app and resources.
 */
public final class SettingsPresenterImplFactory implements Factory<SettingsPresenterImpl> {
    private final Provider viewProvider;

    private final Provider contentRepositoryProvider;

    private final Provider appProvider;

    private final Provider resourcesProvider;

    private final Provider settingsProvider;

    /**
     * Read only after construction, unlike SendNewsPresenterImplFactory, which reuses one
     * preferences object for both roles.
     */
    private final Provider preferencesProvider;

    public SettingsPresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider,
            Provider appProvider, Provider resourcesProvider, Provider settingsProvider,
            Provider preferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsPresenterImplFactory create(Provider viewProvider,
            Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider,
            Provider settingsProvider, Provider preferencesProvider) {
        return new SettingsPresenterImplFactory(viewProvider, contentRepositoryProvider,
                appProvider, resourcesProvider, settingsProvider, preferencesProvider);
    }

    /**
     * Runs only the constructor, without the DrawerPresenterInjector setters that get() applies
     * afterwards.
     */
    public static SettingsPresenterImpl newInstance(SettingsView view, NewsCallbacks contentRepository,
            SharedPreferenceRepository settings) {
        return new SettingsPresenterImpl(view, contentRepository, settings);
    }

    @Override
    public SettingsPresenterImpl get() {
        SettingsPresenterImpl instance = newInstance((SettingsView) viewProvider.get(),
                (NewsCallbacks) contentRepositoryProvider.get(),
                (SharedPreferenceRepository) settingsProvider.get());
        // The setters run only after the constructor has returned, so the presenter's constructor
        // executes before app, resources and the injected preferences are set.
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) preferencesProvider.get());
        return instance;
    }
}
