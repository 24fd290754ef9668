/*
 * Assembles a ContactPresenterImpl in two steps: the constructor gets the view, the content
 * repository, the contact repository, resources and preferences, and then DrawerPresenterInjector
 * writes app, resources and preferences into the built instance. The providers are raw, so every
 * value is cast on get; a provider supplying the wrong type fails there with a ClassCastException.
 */
package contactpresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import contactdata.ContactRepository;
import app.news.callbacks.NewsCallbacks;

import dagger.internal.Factory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Builds a new ContactPresenterImpl on every get(), then sets app, resources and preferences
 * through DrawerPresenterInjector.
 */
public final class ContactPresenterImplFactory implements Factory<ContactPresenterImpl> {
    private final Provider viewProvider;

    private final Provider contentRepositoryProvider;

    private final Provider contactRepositoryProvider;

    private final Provider appProvider;

    private final Provider resourcesProvider;

    private final Provider preferencesProvider;

    public ContactPresenterImplFactory(Provider viewProvider, Provider contentRepositoryProvider,
            Provider contactRepositoryProvider, Provider appProvider, Provider resourcesProvider,
            Provider preferencesProvider) {
        this.viewProvider = viewProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ContactPresenterImplFactory create(Provider viewProvider,
            Provider contentRepositoryProvider, Provider contactRepositoryProvider,
            Provider appProvider, Provider resourcesProvider, Provider preferencesProvider) {
        return new ContactPresenterImplFactory(viewProvider, contentRepositoryProvider,
                contactRepositoryProvider, appProvider, resourcesProvider, preferencesProvider);
    }

    /**
     * Builds only the constructor part; a presenter made here directly lacks the app, resources
     * and preferences that get adds afterwards through DrawerPresenterInjector.
     */
    public static ContactPresenterImpl newInstance(ContactView view, NewsCallbacks contentRepository,
            ContactRepository contactRepository, Resources resources,
            SharedPreferenceRepository preferences) {
        return new ContactPresenterImpl(view, contentRepository, contactRepository, resources,
                preferences);
    }

    @Override
    public ContactPresenterImpl get() {
        // Resources and preferences are fetched once and held in locals so the same objects go to
        // both the constructor and the injector calls; asking each provider twice could hand over
        // two different instances.
        Resources resources = (Resources) resourcesProvider.get();
        SharedPreferenceRepository preferences = (SharedPreferenceRepository) preferencesProvider.get();
        ContactPresenterImpl instance = newInstance((ContactView) viewProvider.get(),
                (NewsCallbacks) contentRepositoryProvider.get(),
                (ContactRepository) contactRepositoryProvider.get(), resources, preferences);
        // The injector setters need the finished instance, so they must come after newInstance;
        // the app provider is read only here.
        DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
        DrawerPresenterInjector.setResources(instance, resources);
        DrawerPresenterInjector.setPreferences(instance, preferences);
        return instance;
    }
}
