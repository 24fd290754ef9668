/*
 * Runs a city weather search and feeds the results to a WeatherView. submitSearch reads the city
 * from the preferences field, which must be injected before the call, and shows the city and a
 * loader. It then hands a lowercased, accent-free name to the use case with this presenter as the
 * callback. The callback shows either the weather with a formatted current timestamp or an error.
 */
package app.weather.search;

import app.weather.callback.WeatherCallback;
import app.weather.usecase.SearchCityUseCase;
import app.weather.view.WeatherView;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.weather.WeatherData;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class CitySearchPresenter implements CitySearchView, WeatherCallback {

    private WeatherView view;
    private SearchCityUseCase searchCityUseCase;

    SharedPreferenceRepository preferences;

    public CitySearchPresenter(WeatherView view, SearchCityUseCase useCase) {
        this.view = view;
        this.searchCityUseCase = useCase;
    }

    /**
     * NFD splits each accented letter into a base letter plus a combining mark, and the regex
     * removes the marks, so "zürich" becomes "zurich".
     */
    public String stripDiacritics(String s) {
        final String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        return Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
                .matcher(normalized).replaceAll("");
    }

    @Override
    public void submitSearch() {
        final String city = preferences.getCity();

        view.setCityName(city);
        view.showLoader();
        searchCityUseCase.execute(
                stripDiacritics(city.toLowerCase()),
                this);
    }

    @Override
    public void onWeatherLoaded(WeatherData weatherData, String cityName) {

        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy. 'u' HH:mm");
        String date = format.format(new Date());

        view.showWeather(weatherData,date);
    }

    @Override
    public void onWeatherError(String s) {
        view.showError();
    }

    @Override
    public void dispose() {
        searchCityUseCase.clear();
    }
}
