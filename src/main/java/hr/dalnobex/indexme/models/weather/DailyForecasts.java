/*
 * One day's forecast, holding only its temperature range as a WeatherUnit read from the
 * Temperature key. WeatherData reads its minimum and maximum.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

public class DailyForecasts {
    public WeatherUnit getTemperature() {
        return temperature;
    }

    public void setTemperature(WeatherUnit temperature) {
        this.temperature = temperature;
    }

    @SerializedName("Temperature")
    private WeatherUnit temperature;
}
