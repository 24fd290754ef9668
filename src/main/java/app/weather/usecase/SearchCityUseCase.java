/*
 * Maps a city name to its id with DeviceUtils.cityId, fetches that city's weather through
 * RestInterface and reports the outcome to a WeatherCallback. Every subscription is kept in one
 * CompositeDisposable, so clear cancels all pending lookups at once.
 */
package app.weather.usecase;

import app.util.DeviceUtils;
import app.weather.callback.WeatherCallback;

import hr.dalnobex.indexme.base.rest.RestInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the current weather for a city. The city must already be lower-cased and stripped of
 * diacritics, because DeviceUtils.cityId matches those keys.
 */
public class SearchCityUseCase {

    private final RestInterface restInterface;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchCityUseCase(RestInterface restInterface) {
        this.restInterface = restInterface;
    }

    /**
     * Requests run on the io scheduler and report back on the main thread.
     */
    public void execute(String city, WeatherCallback callback) {
        // The callback receives the city as passed in, not its id. On error it receives the
        // throwable's message, which may be null.
        disposables.add(restInterface.getWeather(DeviceUtils.cityId(city))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weatherData -> callback.onWeatherLoaded(weatherData, city),
                        throwable -> callback.onWeatherError(throwable.getMessage())));
    }

    /**
     * Drops pending requests, so their callbacks never arrive.
     */
    public void clear() {
        // Unlike dispose, clear leaves the container usable, so execute still works afterwards.
        disposables.clear();
    }
}
