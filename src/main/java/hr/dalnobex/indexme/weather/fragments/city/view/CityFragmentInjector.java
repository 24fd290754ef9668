package hr.dalnobex.indexme.weather.fragments.city.view;

import citypresenter.CityPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class CityFragmentInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectPresenter(CityFragment fragment, CityPresenter presenter) {
        fragment.presenter = presenter;
    }

}
