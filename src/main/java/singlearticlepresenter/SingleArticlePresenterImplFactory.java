/*
 * Builds a SingleArticlePresenterImpl from seven raw providers in two rounds. The constructor
 * receives only the view and the content repository. After the DrawerPresenterInjector setters
 * run, the package-private fields app and appPreferences are assigned directly from two further
 * providers. Those fields stay null until get() reaches its last two assignments, so nothing that
 * reads them can work during construction. Provider results are cast, so a mismatched provider
 * throws ClassCastException in get().
 */
package singlearticlepresenter;

import android.content.Context;
import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

import views.ArticleView;

/**
 * Builds a SingleArticlePresenterImpl: the drawer base gets app, resources and preferences, the
 * presenter its own app and preferences.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SingleArticlePresenterImplFactory implements Factory<SingleArticlePresenterImpl> {
    private final Provider viewProvider;
    private final Provider contentRepositoryProvider;
    private final Provider appProvider;
    private final Provider resourcesProvider;
    private final Provider preferencesProvider;
    // Its result is cast to Context, not to App as appProvider's is, matching the field's type.
    private final Provider presenterAppProvider;
    private final Provider presenterPreferencesProvider;

    public SingleArticlePresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider, Provider preferencesProvider, Provider presenterAppProvider, Provider presenterPreferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.presenterAppProvider = presenterAppProvider;
        this.presenterPreferencesProvider = presenterPreferencesProvider;
    }

    public static SingleArticlePresenterImplFactory create(Provider viewProvider, Provider contentRepositoryProvider, Provider appProvider, Provider resourcesProvider, Provider preferencesProvider, Provider presenterAppProvider, Provider presenterPreferencesProvider) {
        return new SingleArticlePresenterImplFactory(viewProvider, contentRepositoryProvider, appProvider, resourcesProvider, preferencesProvider, presenterAppProvider, presenterPreferencesProvider);
    }

    // Leaves app and appPreferences null and skips the injector; only get() completes the object.
    public static SingleArticlePresenterImpl newInstance(ArticleView view, NewsCallbacks contentRepository) {
        return new SingleArticlePresenterImpl(view, contentRepository);
    }

    @Override
    public SingleArticlePresenterImpl get() {
        SingleArticlePresenterImpl instance = newInstance((ArticleView) viewProvider.get(), (NewsCallbacks) contentRepositoryProvider.get());
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) preferencesProvider.get());
        // Direct field writes compile because this factory shares the presenter's package and the
        // fields are package-private.
        instance.app = (Context) presenterAppProvider.get();
        instance.appPreferences = (SharedPreferenceRepository) presenterPreferencesProvider.get();
        return instance;
    }
}
