/*
 * Top-level weather response that combines current conditions with a forecast and turns them into
 * display values. These are whole-number temperature, pressure and humidity, a formatted date, the
 * icon id, and the first day's min and max. Each getter walks the nested objects on every call, so
 * both fields and their nested units must be present.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeatherData {

    public int getAirPressure() {
        return Math.round(currentConditions.getPressureUnit().getMetric().getValue());
    }

    public String getDate() {
        Calendar calendar = Calendar.getInstance();
        // EpochTime is in seconds, and multiplying by 1000 gives milliseconds. The date is
        // formatted in the default time zone, so 0 becomes "01.01.1970." in UTC.
        calendar.setTimeInMillis(currentConditions.getDate() * 1000);
        return new SimpleDateFormat("dd.MM.yyyy.").format(calendar.getTime());
    }

    public int getHumidity() {
        return Math.round(currentConditions.getHumidity());
    }

    public int getMax() {
        // Only the first daily forecast is used. Math.round on a float rounds half up, so 21.5
        // gives 22 and -0.5 gives 0.
        return Math.round(forecast.getDailyForecastsList().get(0).getTemperature().getMaximum().getValue());
    }

    public int getMin() {
        return Math.round(forecast.getDailyForecastsList().get(0).getTemperature().getMinimum().getValue());
    }

    public int getTemp() {
        return Math.round(currentConditions.getWeatherUnit().getMetric().getValue());
    }

    public int getWeatherId() {
        return currentConditions.getWeatherIcon();
    }

    @SerializedName("CurrentConditions")
    private CurrentConditions currentConditions;

    @SerializedName("Forecast")
    private Forecast forecast;

}
