/*
 * The states the weather screen can show: a loader, the city name, the loaded data with its source
 * string, or an error.
 */
package app.weather.view;

import hr.dalnobex.indexme.models.weather.WeatherData;

/**
 * Weather screen contract; WeatherFragment implements it and CitySearchPresenter drives it.
 */
public interface WeatherView {

    void setCityName(String cityName);

    void showLoader();

    void showWeather(WeatherData weatherData, String source);

    void showError();
}
