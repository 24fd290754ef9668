/*
 * The two outcomes of a lookup: the data with the city name as it was passed in, or the error's
 * message, which may be null.
 */
package app.weather.callback;

import hr.dalnobex.indexme.models.weather.WeatherData;

/**
 * Result of a weather lookup started by SearchCityUseCase.execute.
 */
public interface WeatherCallback {

    void onWeatherLoaded(WeatherData weatherData, String cityName);

    void onWeatherError(String message);
}
