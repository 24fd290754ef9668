/*
 * Keeps the current city names, builds City rows flagged by the stored choice, and saves the
 * tapped name. setCityNames replaces the list and redraws at once, so selectCity and refresh
 * always work on the latest list.
 */
package citypresenter;

import cityview.CityView;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.city.City;

import java.util.ArrayList;

/**
 * Marks the stored city in the list and stores the one the user picks.
 */
public class CityPresenterImpl implements CityPresenter {

    private final CityView view;
    private final SharedPreferenceRepository preferences;
    /**
     * Starts empty so refresh and selectCity work before setCityNames is called.
     */
    private ArrayList<String> cityNames = new ArrayList<>();

    public CityPresenterImpl(CityView view, SharedPreferenceRepository preferences) {
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public void setCityNames(ArrayList<String> cityNames) {
        this.cityNames = cityNames;
        refresh();
    }

    /**
     * The adapter may report RecyclerView.NO_POSITION while its list changes, so out-of-range
     * positions are ignored.
     */
    @Override
    public void selectCity(int position) {
        if (position < 0 || position >= cityNames.size()) {
            return;
        }
        preferences.saveCity(cityNames.get(position));
        view.goBack();
    }

    @Override
    public void refresh() {
        String selectedCity = preferences.getCity();
        ArrayList<City> cities = new ArrayList<>();
        for (String name : cityNames) {
            // Exact, case-sensitive match: names ["Zagreb", "Split"] with stored "Split" give
            // [Zagreb, false] and [Split, true]; a null stored city marks none, and duplicates of
            // the stored name are all marked.
            cities.add(new City(name, name.equals(selectedCity)));
        }
        view.showCities(cities);
    }
}
