/*
 * CityPresenterImpl calls goBack after saving a city and showCities whenever it redraws the list.
 */
package cityview;

import hr.dalnobex.indexme.models.city.City;

import java.util.ArrayList;

/**
 * City list contract; CityFragment implements it.
 */
public interface CityView {

    void showCities(ArrayList<City> cities);

    void goBack();
}
