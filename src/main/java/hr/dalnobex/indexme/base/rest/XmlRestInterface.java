/*
 * Fetches weather by city name from an XML file named after the city, so Zagreb requests
 * Zagreb.xml relative to the base URL.
 */
package hr.dalnobex.indexme.base.rest;

import io.reactivex.rxjava3.core.Observable;

import hr.dalnobex.indexme.models.weather.WeatherData;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface XmlRestInterface {
    @GET("{cityName}.xml")
    Observable<WeatherData> getWeather(@Path("cityName") String cityName);
}
