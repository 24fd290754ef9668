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
import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;
import hr.dalnobex.indexme.terms.view.TermsActivity;
import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivity;
import hr.dalnobex.indexme.weather.view.WeatherActivity;

/**
 * Drawer screen listing what the app stores for the user: the weather city, the followed tags,
 * the walkthrough (shown again on request) and the terms of use.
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
        drawerPresenter = presenter;

        setupDrawer();

        findViewById(R.id.settings_city).setOnClickListener(
                v -> startActivity(new Intent(this, WeatherActivity.class)));
        findViewById(R.id.settings_tags).setOnClickListener(
                v -> startActivity(new Intent(this, TagSettingsActivity.class)));
        // Not coming from the splash screen, the walkthrough leaves the stored flag alone.
        findViewById(R.id.settings_walkthrough).setOnClickListener(
                v -> startActivity(new Intent(this, WalkthroughActivity.class)
                        .putExtra("EXTRA_IS_FROM_SPLASH_ACTIVITY", false)));
        findViewById(R.id.settings_terms).setOnClickListener(
                v -> startActivity(new Intent(this, TermsActivity.class)));

        presenter.onViewCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResumeView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onViewStopped();
    }

    @Override
    public void showCity(String city) {
        tvCity.setText(city);
    }
}
