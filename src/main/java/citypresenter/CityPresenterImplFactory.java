/*
 * Dagger factory for CityPresenterImpl: get() draws the view and the preferences from their
 * providers and constructs a presenter, so every call yields a new instance. create registers the
 * factory with the graph, and newInstance builds a presenter directly from ready values.
 */
package citypresenter;

import cityview.CityView;

import dagger.internal.Factory;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Builds a new CityPresenterImpl from the view and the preferences on every get().
 */
public final class CityPresenterImplFactory implements Factory<CityPresenterImpl> {
    private final Provider<CityView> viewProvider;

    private final Provider<SharedPreferenceRepository> preferencesProvider;

    public CityPresenterImplFactory(Provider<CityView> viewProvider,
            Provider<SharedPreferenceRepository> preferencesProvider) {
        this.viewProvider = viewProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CityPresenterImplFactory create(Provider<CityView> viewProvider,
            Provider<SharedPreferenceRepository> preferencesProvider) {
        return new CityPresenterImplFactory(viewProvider, preferencesProvider);
    }

    public static CityPresenterImpl newInstance(CityView view, SharedPreferenceRepository preferences) {
        return new CityPresenterImpl(view, preferences);
    }

    @Override
    public CityPresenterImpl get() {
        // The providers are called view first, then preferences, on each call.
        return newInstance(viewProvider.get(), preferencesProvider.get());
    }
}
