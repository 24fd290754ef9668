/*
 * Gson fills value from the JSON key Value; when that key is absent the field keeps its default of
 * 0.0f.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value, such as a temperature in the Metric, Minimum or Maximum block of a
 * WeatherUnit.
 */
public class Unit {

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @SerializedName("Value")
    private float value;
}
