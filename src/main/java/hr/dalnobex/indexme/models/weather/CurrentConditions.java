/*
 * Gson-mapped snapshot of the current weather: observation time, icon code, temperature, relative
 * humidity and pressure, each read from a capitalised JSON key. Temperature and pressure are
 * nested WeatherUnit objects, whose metric values WeatherData reads and rounds for display.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

public class CurrentConditions {

    public long getDate() {
        return date;
    }

    public float getHumidity() {
        return humidity;
    }

    public WeatherUnit getPressureUnit() {
        return pressureUnit;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public WeatherUnit getWeatherUnit() {
        return weatherUnit;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setPressureUnit(WeatherUnit pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWeatherUnit(WeatherUnit weatherUnit) {
        this.weatherUnit = weatherUnit;
    }

    /**
     * Holds seconds since the Unix epoch, not milliseconds; WeatherData multiplies it by 1000
     * before setting a Calendar.
     */
    @SerializedName("EpochTime")
    private long date;

    @SerializedName("WeatherIcon")
    private int weatherIcon;

    @SerializedName("Temperature")
    private WeatherUnit weatherUnit;

    /**
     * Stored as a float; WeatherData rounds it to the nearest whole number, so 67.5 becomes 68.
     */
    @SerializedName("RelativeHumidity")
    private float humidity;

    @SerializedName("Pressure")
    private WeatherUnit pressureUnit;
}
