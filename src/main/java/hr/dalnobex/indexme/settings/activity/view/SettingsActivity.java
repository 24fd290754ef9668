/*
 * Settings screen built on DrawerActivity. It injects a SettingsPresenter, makes it the drawer
 * presenter as well, and forwards creation, resume and stop to it. The presenter answers through
 * SettingsView with showCity, and a weather event chosen here opens WeatherActivity on top.
 */
package hr.dalnobex.indexme.settings.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import settings.SettingsModule;
import settingspresenter.SettingsPresenter;
import settingspresenter.SettingsView;

import butterknife.ButterKnife;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.eventbus.DrawerEvent;
import hr.dalnobex.indexme.weather.view.WeatherActivity;

/**
 * Drawer screen opened by the drawer's settings icon. Its presenter reads the stored preferences:
 * it shows the weather city that the weather screen's city list stores; tapping it opens the weather
 * screen.
 */
public class SettingsActivity extends DrawerActivity implements SettingsView {

    SettingsPresenter presenter;

    private TextView tvCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binds the drawer buttons through DrawerActivity_ViewBinding.
        ButterKnife.bind(this);
        tvCity = findViewById(R.id.tv_settings_city);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.settings_title);
        App.from(this).getAppComponent()
                .settingsComponent(new SettingsModule(this))
                .inject(this);
        // The inherited drawerPresenter is set before setupDrawer runs, so DrawerActivity's drawer
        // code works through this screen's presenter.
        drawerPresenter = presenter;
        // The city row goes through the drawer presenter, which posts the weather event.
        findViewById(R.id.settings_city_row).setOnClickListener(v -> presenter.onWeatherClick());

        setupDrawer();

        presenter.onViewCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded on every resume, not only at creation, so the presenter can act again when the
        // user comes back to this screen.
        presenter.onResumeView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onViewStopped();
    }

    @Override
    protected boolean handlesDrawerEvent(int eventType) {
        // Only the weather event is handled by this screen; for any other event type this returns
        // false.
        return eventType == DrawerEvent.EVENT_WEATHER;
    }

    @Override
    public void onWeatherSelected() {
        // Runs the inherited handling first, then opens the weather screen without finishing this
        // one, so back returns to settings.
        super.onWeatherSelected();
        startActivity(new Intent(this, WeatherActivity.class));
    }

    @Override
    public void showCity(String city) {
        tvCity.setText(city);
    }
}
