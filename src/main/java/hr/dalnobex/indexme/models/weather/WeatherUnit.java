/*
 * Gson-mapped measurement holder whose Metric, Minimum and Maximum keys each map to a Unit.
 * Current conditions read only metric and daily forecasts read only minimum and maximum, so the
 * unused entries may remain null.
 */
package hr.dalnobex.indexme.models.weather;

import com.google.gson.annotations.SerializedName;

public class WeatherUnit {

    public Unit getMaximum() {
        return maximum;
    }

    public Unit getMetric() {
        return metric;
    }

    public Unit getMinimum() {
        return minimum;
    }

    public void setMaximum(Unit maximum) {
        this.maximum = maximum;
    }

    public void setMetric(Unit metric) {
        this.metric = metric;
    }

    public void setMinimum(Unit minimum) {
        this.minimum = minimum;
    }

    @SerializedName("Metric")
    private Unit metric;

    @SerializedName("Minimum")
    private Unit minimum;

    @SerializedName("Maximum")
    private Unit maximum;
}
