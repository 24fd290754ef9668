/*
 * Presenter contract that adds a search trigger to BasePresenter.
 */
package app.weather.search;

import app.base.BasePresenter;

public interface CitySearchView extends BasePresenter {

    void submitSearch();
}
