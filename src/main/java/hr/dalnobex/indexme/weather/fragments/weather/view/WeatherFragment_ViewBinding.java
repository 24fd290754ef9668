/*
 * Connects WeatherFragment's twelve view fields and its two click handlers to the inflated
 * fragment view. The constructor looks up each view by id and installs listeners on tvChange and
 * tvRetry, and unbind nulls the fields and removes those listeners. ButterKnife.bind in
 * onCreateView finds this class by its name.
 */
package hr.dalnobex.indexme.weather.fragments.weather.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View changeCityView;

  private View retryView;

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout that drops
   * or retypes one of these views fails at bind time rather than later, when the view is used.
   */
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.rlLoaderStub = Utils.findRequiredViewAsType(source, R.id.rlLoaderStub, "field 'rlLoaderStub'", RelativeLayout.class);
    target.rlWeatherStub = Utils.findRequiredViewAsType(source, R.id.rlWeatherStub, "field 'rlWeatherStub'", RelativeLayout.class);
    target.tvWeatherInfo = Utils.findRequiredViewAsType(source, R.id.tv_weather_info, "field 'tvWeatherInfo'", TextView.class);
    target.tvLastUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_last_update_text, "field 'tvLastUpdateText'", TextView.class);
    target.tvTempMin = Utils.findRequiredViewAsType(source, R.id.tv_temp_min, "field 'tvTempMin'", TextView.class);
    target.tvTempMax = Utils.findRequiredViewAsType(source, R.id.tv_temp_max, "field 'tvTempMax'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'ivWeatherIcon'", ImageView.class);
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
    // root is looked up by fragment_city_root, the id it is declared with in WeatherFragment.
    target.root = Utils.findRequiredViewAsType(source, R.id.fragment_city_root, "field 'root'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", LinearLayout.class);
    // Both click views use DebouncingOnClickListener, so a quick double tap on Retry starts one
    // search, not two.
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'changeCity'");
    changeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
  }

  /**
   * Nulls target first so that a second unbind throws, then drops every view reference and
   * listener so the fragment no longer holds on to the old view tree.
   */
  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
    target.rlLoaderStub = null;
    target.rlWeatherStub = null;
    target.tvWeatherInfo = null;
    target.tvLastUpdateText = null;
    target.tvTempMin = null;
    target.tvTempMax = null;
    target.tvTemperature = null;
    target.ivWeatherIcon = null;
    target.ivLoader = null;
    target.root = null;
    target.errorView = null;

    changeCityView.setOnClickListener(null);
    changeCityView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
