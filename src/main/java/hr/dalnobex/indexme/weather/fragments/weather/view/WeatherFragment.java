/*
 * Screen showing the current weather for one city, with a loading state, an error state with
 * retry, and a link to change city. The presenter, a CitySearchView filled in from the dependency
 * graph in onCreate, drives the screen through the WeatherView callbacks. onResume starts a search
 * each time the screen returns, and onStop disposes the presenter. The host activity must
 * implement WeatherFragmentListener, which receives toolbar, title and city-selection requests.
 */
package hr.dalnobex.indexme.weather.fragments.weather.view;

import base.BaseFragment;
import weatherfragment.WeatherFragmentModule;
import weatherlistener.WeatherFragmentListener;
import app.weather.search.CitySearchView;
import app.weather.view.WeatherView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.weather.WeatherData;

import app.util.DeviceUtils;
import app.util.ImageLoader;

public class WeatherFragment extends BaseFragment implements WeatherView {

    CitySearchView presenter;

    @BindView(R.id.fragment_city_root) RelativeLayout root;
    @BindView(R.id.rlLoaderStub) RelativeLayout rlLoaderStub;
    @BindView(R.id.rlWeatherStub) RelativeLayout rlWeatherStub;
    @BindView(R.id.tv_city_name) TextView tvCityName;
    @BindView(R.id.tv_weather_info) TextView tvWeatherInfo;
    @BindView(R.id.tv_last_update_text) TextView tvLastUpdateText;
    @BindView(R.id.tv_temp_min) TextView tvTempMin;
    @BindView(R.id.tv_temp_max) TextView tvTempMax;
    @BindView(R.id.tv_temperature) TextView tvTemperature;
    @BindView(R.id.iv_weather_icon) ImageView ivWeatherIcon;
    @BindView(R.id.ivLoader) ImageView ivLoader;
    @BindView(R.id.errorView) LinearLayout errorView;
    /**
     * Host activity, set in onAttach and cleared in onDestroy.
     */
    private WeatherFragmentListener listener;

    public static WeatherFragment newInstance() {
        Bundle args = new Bundle();
        WeatherFragment fragment = new WeatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the loader and error views and shows the weather block and update text, then fills
     * each field; source appears next to the date in the last-update line.
     */
    @Override public void showWeather(WeatherData weatherData, String source) {
        rlLoaderStub.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        rlWeatherStub.setVisibility(View.VISIBLE);
        tvLastUpdateText.setVisibility(View.VISIBLE);
        ivWeatherIcon.setImageResource(DeviceUtils.getIconResource(weatherData.getWeatherId()));
        // The format strings come from resources, and weather_info takes humidity before pressure,
        // so the argument order must match that resource's placeholders.
        tvWeatherInfo.setText(
                String.format(getString(R.string.weather_info), weatherData.getHumidity(),
                        weatherData.getAirPressure()));
        tvTempMin.setText(
                String.format(getString(R.string.info_temperature), weatherData.getMin()));
        tvTempMax.setText(
                String.format(getString(R.string.info_temperature_max), weatherData.getMax()));
        tvTemperature.setText(
                String.format(getString(R.string.temperature), weatherData.getTemp()));
        tvLastUpdateText.setText(
                getString(R.string.last_weather_update, weatherData.getDate(), source));

    }

    @OnClick(R.id.tvChange) void changeCity() {
        listener.openCitySelection();
    }

    @Override public void setCityName(String cityName) {
        tvCityName.setText(cityName);
    }

    /**
     * Only three views change here; rlWeatherStub and tvLastUpdateText keep whatever showLoader or
     * showWeather last set.
     */
    @Override public void showError() {
        errorView.setVisibility(View.VISIBLE);
        root.setVisibility(View.GONE);
        rlLoaderStub.setVisibility(View.GONE);
    }

    /**
     * Makes root visible again after a showError, hides the weather block and update text, and
     * loads the loader drawable into ivLoader through ImageLoader.
     */
    @Override public void showLoader() {
        rlLoaderStub.setVisibility(View.VISIBLE);
        rlWeatherStub.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        tvLastUpdateText.setVisibility(View.GONE);
        ImageLoader.loadResource(R.drawable.loader, ivLoader);
    }

    @OnClick(R.id.tvRetry) void retry() { presenter.submitSearch(); }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // WeatherFragmentListener.
        listener = (WeatherFragmentListener) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.from(getContext()).getAppComponent()
                .weatherFragmentComponent(new WeatherFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weather, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from city selection refreshes the toolbar and title
        // and fetches the weather again.
        listener.setupToolbar();
        listener.updateTitle();
        presenter.submitSearch();
    }

    @Override public void onStop() {
        super.onStop();
        // Pairs with submitSearch in onResume, so work started on resume is disposed when the
        // screen stops.
        presenter.dispose();
    }
}
