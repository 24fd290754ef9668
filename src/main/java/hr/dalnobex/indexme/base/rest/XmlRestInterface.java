package hr.dalnobex.indexme.base.rest;

import R6.o_2;

import hr.dalnobex.indexme.models.weather.WeatherData;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Fetches weather as an XML document named after the city, parsed into WeatherData.
 */
public interface XmlRestInterface {
    @GET("{cityName}.xml")
    o_2<WeatherData> getWeather(@Path("cityName") String cityName);
}
