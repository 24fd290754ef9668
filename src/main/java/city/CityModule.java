/*
 * Module created per city screen: provideView returns the view given to the constructor, and
 * providePresenter exposes CityPresenterImpl under the CityPresenter interface.
 */
package city;

import citypresenter.CityPresenter;
import citypresenter.CityPresenterImpl;
import cityview.CityView;

/**
 * Module that holds the city fragment given at construction.
 */
public class CityModule {
    private final CityView view;

    public CityModule(CityView view) {
        this.view = view;
    }

    CityView provideView() {
        return view;
    }

    CityPresenter providePresenter(CityPresenterImpl presenter) {
        return presenter;
    }
}
