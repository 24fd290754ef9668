/*
 * Gson-mapped container for the DailyForecasts array. WeatherData reads only the first entry, so
 * an empty list or a missing list makes its min and max getters throw.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Forecast {

    public List<DailyForecasts> getDailyForecastsList() {
        return dailyForecastsList;
    }

    public void setDailyForecastsList(List<DailyForecasts> dailyForecastsList) {
        this.dailyForecastsList = dailyForecastsList;
    }

    @SerializedName("DailyForecasts")
    private List<DailyForecasts> dailyForecastsList;
}
