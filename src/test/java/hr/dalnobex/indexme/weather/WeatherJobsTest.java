/*
 * Drives the weather screen end to end under Robolectric. The class calls AppGraph.server() once;
 * each test then starts the providers and sets up the splash activity before it opens
 * WeatherActivity directly. Each test waits with AppGraph.settle until a view condition holds, or
 * until its bound runs out. Assertions read the rendered texts, the drawable the icon came from
 * and the server's request log, whose entries tie a screen to a city id. Two tests without any UI
 * pin the name-to-id and icon-code-to-drawable mappings that those entries and the icon check rely
 * on.
 */
package hr.dalnobex.indexme.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.di.AppGraph;
import app.di.NetworkModule;
import app.util.DeviceUtils;
import app.weather.search.CitySearchPresenter;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.weather.view.WeatherActivity;

/** The weather screen as the drawer's weather row opens it, against the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {

    /**
     * Called once before any test and ahead of every activity; the tests call it again only to
     * read the server's request log.
     */
    @BeforeClass
    public static void server() {
        AppGraph.server();
    }

    @Before
    public void launch() {
        // startProviders runs before the splash activity's setup, which runs the activity's
        // create, start and resume in one call.
        AppGraph.startProviders();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The condition is always false, so nothing can end this settle before its bound of 5.
        AppGraph.settle(() -> false, 5);
    }

    /**
     * Builds the activity from an explicit intent and runs setup, so the activity is created,
     * started and resumed before it is returned; callers then settle until the view they want is
     * showing.
     */
    private static WeatherActivity openWeather() {
        return Robolectric.buildActivity(WeatherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)).setup().get();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the current layout; this is why the city-change wait checks for null first.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1: the error while the server is unreachable; retry shows the weather. */
    @Test
    public void showsStoredCityWeatherAfterErrorAndRetry() {
        // Saved so it can be restored; System.setProperty rejects a null value, so this relies on
        // the property being set before the test runs.
        String server = System.getProperty(NetworkModule.LOCAL_SERVER_PROPERTY);
        WeatherActivity activity;
        // Loopback port 1 makes the server unreachable for the first load, which must end in the
        // error view.
        System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            activity = openWeather();
            AppGraph.settle(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE, 50);
        } finally {
            // Restores the real address even if opening the activity throws, so the retry and the
            // later tests reach the server again.
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, server);
        }
        // The settle may end by running out its bound, so these asserts are what prove the error
        // view showed and the city fragment stayed hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_city_root).getVisibility());

        // The retry happens after the address is restored, so its request reaches the server; the
        // wait ends when rlWeatherStub becomes visible.
        activity.findViewById(R.id.tvRetry).performClick();
        AppGraph.settle(() -> activity.findViewById(R.id.rlWeatherStub).getVisibility() == View.VISIBLE, 50);
        assertEquals(View.GONE, activity.findViewById(R.id.errorView).getVisibility());
        // Each label is checked as formatted text, so a change in units, separators or wording
        // fails here just as a wrong value does.
        assertEquals("Zagreb", text(activity, R.id.tv_city_name));
        assertEquals("3°C", text(activity, R.id.tv_temperature));
        assertEquals("Humidity 82% · Pressure 1021 hPa", text(activity, R.id.tv_weather_info));
        assertEquals("Min -1°", text(activity, R.id.tv_temp_min));
        ImageView icon = activity.findViewById(R.id.iv_weather_icon);
        // getCreatedFromResId reports which drawable resource the icon was loaded from, so the
        // check compares resources, not pixels.
        assertEquals(R.drawable.ic_weather_cloudy, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // 117910 is the id that cityId gives for "zagreb" in cityNameToId, so this entry proves
        // the retry fetched the stored city's weather.
        assertTrue(AppGraph.server().requests().contains("GET /api/weather/current/117910"));
    }

    /** Job 2: change city opens the list with the stored city checked; a pick is stored and shown. */
    @Test
    public void changingTheCityStoresItAndShowsItsWeather() throws Exception {
        WeatherActivity activity = openWeather();
        AppGraph.settle(() -> activity.findViewById(R.id.rlWeatherStub).getVisibility() == View.VISIBLE, 50);
        activity.findViewById(R.id.tvChange).performClick();
        // The list is looked up by its id, so the wait ends once the list fragment's recycler view
        // exists, with a bound of 5.
        AppGraph.settle(() -> activity.findViewById(R.id.fragment_city_recycler_view) != null, 5);

        RecyclerView list = activity.findViewById(R.id.fragment_city_recycler_view);
        // There is one row per name in the city_names array, and the adapter's count must match
        // that length exactly.
        assertEquals(activity.getResources().getStringArray(R.array.city_names).length, list.getAdapter().getItemCount());
        // Rows are read as laid-out children, so at least six must be attached; row 0, Zagreb,
        // carries the visible check mark and row 5 does not.
        View zagreb = list.getChildAt(0);
        assertEquals("Zagreb", ((TextView) zagreb.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.VISIBLE, zagreb.findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.GONE, list.getChildAt(5).findViewById(R.id.iv_check).getVisibility());

        // Clicking the sixth row picks Varaždin, the name the wait below expects to see shown.
        list.getChildAt(5).performClick();
        // tv_city_name can be absent while the list is showing, so it is null-checked before
        // text() is called; the wait needs both the new name and the visible weather.
        AppGraph.settle(() -> "Varaždin".equals(activity.findViewById(R.id.tv_city_name) == null ? null
                : text(activity, R.id.tv_city_name))
                && activity.findViewById(R.id.rlWeatherStub).getVisibility() == View.VISIBLE, 50);
        // Reads the repository the app itself was given, by the name it is provided under, so the
        // stored city is checked and not just the one on screen.
        SharedPreferenceRepository prefs = AppGraph.provided(RuntimeEnvironment.getApplication(), "sharedPreferenceRepository");
        assertEquals("Varaždin", prefs.getCity());
        assertEquals("2°C", text(activity, R.id.tv_temperature));
        // 115941 is the id that cityId gives for the stripped, lower-cased "Varaždin" in
        // cityNameToId.
        assertTrue(AppGraph.server().requests().contains("GET /api/weather/current/115941"));
    }

    /** The stored city name, stripped and lower-cased as the presenter does, gives the server's id. */
    @Test
    public void cityNameToId() {
        // Both constructor arguments are null; only stripDiacritics is called, so the test relies
        // on that method not using them.
        CitySearchPresenter presenter = new CitySearchPresenter(null, null);
        // Worked example: "Varaždin" lower-cases to "varaždin", stripDiacritics processes that,
        // and cityId maps the result to 115941; "Gospić" goes the same way to 113765.
        assertEquals(115941, DeviceUtils.cityId(presenter.stripDiacritics("Varaždin".toLowerCase())));
        assertEquals(113765, DeviceUtils.cityId(presenter.stripDiacritics("Gospić".toLowerCase())));
        // cityId is case-sensitive: "zagreb" gives 117910, but "Zagreb" gives 116272, the same id
        // as "zadar", so names must be lower-cased before the lookup.
        assertEquals(117910, DeviceUtils.cityId("zagreb"));
        assertEquals(116272, DeviceUtils.cityId("zadar"));
        assertEquals(116272, DeviceUtils.cityId("Zagreb"));
    }

    /** AccuWeather icon codes fall into the drawable groups; unknown codes get the default icon. */
    @Test
    public void iconCodeToIcon() {
        // One code is sampled per drawable group: 1 and 33 both give sunny, and 99, outside every
        // group checked, falls to the default.
        assertEquals(R.drawable.ic_weather_sunny, DeviceUtils.getIconResource(1));
        assertEquals(R.drawable.ic_weather_sunny, DeviceUtils.getIconResource(33));
        assertEquals(R.drawable.ic_weather_partly_cloudy, DeviceUtils.getIconResource(3));
        assertEquals(R.drawable.ic_weather_cloudy, DeviceUtils.getIconResource(7));
        assertEquals(R.drawable.ic_weather_rain, DeviceUtils.getIconResource(12));
        assertEquals(R.drawable.ic_weather_thunderstorm, DeviceUtils.getIconResource(15));
        assertEquals(R.drawable.ic_weather_snow, DeviceUtils.getIconResource(23));
        assertEquals(R.drawable.ic_weather_default, DeviceUtils.getIconResource(99));
    }
}
