/*
 * Weather screen built on DrawerActivity. It injects a WeatherPresenter, makes it the drawer
 * presenter, places WeatherFragment on a first start, and answers the fragments through
 * WeatherFragmentListener. openCitySelection locks the drawer, retitles the toolbar and pushes
 * CityFragment onto the back stack; setupToolbar and updateTitle reverse the lock and the title
 * when they are called. The presenter is told about creation and stop, and the screen fades out on
 * finish.
 */
package hr.dalnobex.indexme.weather.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import weather.WeatherModule;
import weatherlistener.WeatherFragmentListener;
import weatherpresenter.WeatherPresenter;

import butterknife.ButterKnife;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.weather.fragments.city.view.CityFragment;
import hr.dalnobex.indexme.weather.fragments.weather.view.WeatherFragment;

/**
 * Drawer screen that shows WeatherFragment and, on top of it in the back stack, CityFragment for
 * choosing the city. Back from the city list returns to the weather, which reloads on resume.
 */
public class WeatherActivity extends DrawerActivity implements WeatherFragmentListener {

    WeatherPresenter presenter;

    private TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // Binds the drawer buttons through DrawerActivity_ViewBinding.
        ButterKnife.bind(this);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        App.from(this).getAppComponent()
                .weatherComponent(new WeatherModule(this))
                .inject(this);
        // Set before setupDrawer runs, so the inherited drawer code finds this screen's presenter
        // already in place.
        drawerPresenter = presenter;

        setupDrawer();
        presenter.onViewCreated();

        // A restored activity already has its fragments back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, WeatherFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onViewStopped();
    }

    /**
     * The city list is a sub-page: the drawer stays shut until the weather page is back.
     */
    @Override
    public void openCitySelection() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tvToolbarTitle.setText(R.string.city_selection_title);
        // The replace is added to the back stack, so back pops CityFragment and restores
        // WeatherFragment instead of leaving the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, CityFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setupToolbar() {
        // Reopens the drawer that openCitySelection locked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void updateTitle() {
        tvToolbarTitle.setText(R.string.weather_title);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(): 0 gives the screen underneath no enter animation, and this
        // screen leaves with fade_out.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
