/*
 * Drives the app from the launcher through the walkthrough, the main screen, its drawer and the
 * news lists with Robolectric, against one shared NewsServer, checking which screen each step
 * starts, what the lists show and which requests reach the server. Every screen is opened through
 * open, which sets it up, records its controller for close and lets the main looper run via idle.
 * next then reads one start request the application recorded. launchToMain turns the walkthrough
 * off and goes from the launcher to MainActivity, so most tests begin from a shown main screen.
 * Request checks compare counts taken before and after an action rather than absolute totals,
 * since the one static server serves every test.
 */
package hr.dalnobex.indexme.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;


import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.category2.NewsAdapterFactory;
import app.di.AppGraph;
import app.news.NewsTabsAdapter;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.article.login.activity.LoginActivity;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.contact.view.ContactActivity;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.news.fragment.view.NewsFragment;
import hr.dalnobex.indexme.search.view.SearchActivity;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.settings.activity.view.SettingsActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivity;
import newsserver.NewsServer;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/** The jobs of the start, walkthrough, main screen, drawer and news lists, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /**
     * Shared by every test in the class and set once before any of them run; read through count,
     * devices() and requests().
     */
    private static NewsServer server;
    private Application app;
    /**
     * The app's preference store as AppGraph provides it; tests use it to set the walkthrough flag
     * and tokens and to read what screens stored.
     */
    private SharedPreferenceRepository preferences;

    @BeforeClass
    public static void server() {
        server = AppGraph.server();
    }

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppGraph.startProviders();
        preferences = AppGraph.provided(app, "sharedPreferenceRepository");
        AppGraph.enableClicks();
    }

    /**
     * Advances the main looper ten times by 100 ms, sleeping 30 ms of real time between steps so
     * work done on other threads can post its result back. Each call is about one second of looper
     * time and 0.3 s of wall time.
     */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed, so a cut-short wait is
                // never taken for a finished one.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every controller opened in the current test, in opening order, for close to tear down. JUnit
     * makes a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Screens left resumed would go on taking the drawer bus's events in the next test. */
    @After
    public void close() {
        // Lets work still posted on the looper run before the screens are torn down.
        idle();
        for (ActivityController<? extends Activity> controller : controllers) {
            // Takes every opened screen through pause, stop and destroy, in the order they were
            // opened.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen is fully shown
        // before the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets the screen's start-up work, such as its first loads and posted layout, finish
        // before it is returned.
        idle();
        return controller.get();
    }

    private Intent next() {
        // Takes one recorded start request off the application's list, or returns null when none
        // is left. Because each call consumes one request, a second call returning null shows that
        // only one screen was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A later start: the launcher opens the main screen. */
    private MainActivity launchToMain() {
        // With the flag off, the launcher routes to MainActivity rather than the walkthrough. The
        // intent it started, with any extras, is what opens the main screen.
        preferences.setShowWalkthrough(false);
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        return open(MainActivity.class, next());
    }

    @Test
    public void splashStoresTheMenuAndRoutesFirstRunToWalkthroughThenMainWithExtras() {
        // A fresh preference store reports the walkthrough as still to show.
        assertTrue("first run: still to show", preferences.shouldShowWalkthrough());
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        Intent walkthrough = next();
        assertEquals(WalkthroughActivity.class.getName(), walkthrough.getComponent().getClassName());
        assertTrue(walkthrough.getBooleanExtra("EXTRA_IS_FROM_SPLASH_ACTIVITY", false));
        // By the time the launcher is set up and idled it has stored the category menu. It holds
        // four main categories, matching the four tabs checked later.
        assertEquals(4, preferences.getCategories().getMainCategories().size());
        // The server's device map is keyed by push token, so the token stored in preferences must
        // have been registered there.
        assertTrue("push token registered", server.devices().containsKey(preferences.getFirebaseToken()));

        preferences.setShowWalkthrough(false);
        // The article id given to the launcher must reach the main screen's intent unchanged,
        // still as a String.
        open(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("EXTRA_ARTICLE_ID", "101"));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("101", main.getStringExtra("EXTRA_ARTICLE_ID"));
    }

    @Test
    public void walkthroughPagesThroughThreeSlidesAndFinishingOpensMain() {
        // Opened as the launcher opens it, with the from-launcher flag set.
        WalkthroughActivity walkthrough = open(WalkthroughActivity.class, new Intent(app, WalkthroughActivity.class)
                .putExtra("EXTRA_IS_FROM_SPLASH_ACTIVITY", true));
        ViewPager pager = walkthrough.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        View nextButton = walkthrough.findViewById(R.id.tvNextButton);
        // Two clicks move from slide 0 to the last slide, index 2. The idle between them lets each
        // page change settle.
        nextButton.performClick();
        idle();
        nextButton.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        PageIndicatorView indicator = walkthrough.findViewById(R.id.pageIndicatorView);
        assertEquals(3, indicator.getCount());
        assertEquals(2, indicator.getSelection());
        // Skip is hidden on the last slide.
        assertEquals(View.GONE, walkthrough.findViewById(R.id.tvSkipButton).getVisibility());
        // A third click on the last slide ends the walkthrough. It clears the flag, starts the
        // main screen and finishes itself, all checked at once with no idle.
        nextButton.performClick();
        assertFalse(preferences.shouldShowWalkthrough());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void mainScreenShowsOneColouredTabPerCategory() {
        MainActivity main = launchToMain();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // One tab per stored main category.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Vijesti", tabs.getTabAt(0).getText().toString());
        // Only the selected tab's background layer carries its category's colour. The check after
        // paging to item 1 shows the colour follows the selection.
        assertEquals(0xFFD7141A, tabColour(tabs, 0));
        assertNotEquals(0xFFD7141A, tabColour(tabs, 1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_logo).getVisibility());
        // reselecting the shown tab scrolls its list to the top
        RecyclerView list = tab(main, 0).getView().findViewById(R.id.recNews);
        // Scrolls to the last row so that reselecting the tab has somewhere to come back from.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(firstVisible(list) > 0);
        // Calling select on the tab already selected counts as a reselection, which brings the
        // list back to row 0.
        tabs.getTabAt(0).select();
        idle();
        assertEquals(0, firstVisible(list));

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        idle();
        // After paging to item 1, its tab and the toolbar take that category's colour, and tab 0
        // loses its own.
        assertEquals(0xFF1F8A3B, tabColour(tabs, 1));
        assertNotEquals(0xFF1F8A3B, tabColour(tabs, 0));
        assertEquals(0xFF1F8A3B, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    /**
     * Reads the colour of the GradientDrawable layer with id tab_bg inside the tab's LayerDrawable
     * background. Either cast throws if the background is built any other way.
     */
    private static int tabColour(TabLayout tabs, int i) {
        LayerDrawable background = (LayerDrawable) tabs.getTabAt(i).view.getBackground();
        return ((GradientDrawable) background.findDrawableByLayerId(R.id.tab_bg)).getColor().getDefaultColor();
    }

    private static NewsFragment tab(MainActivity main, int i) {
        // Fetches the NewsFragment that the pager's NewsTabsAdapter holds at position i.
        return ((NewsTabsAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getFragment(i);
    }

    /**
     * How many times this exact request line has reached the server, counting duplicates.
     */
    private static int count(String request) {
        return Collections.frequency(server.requests(), request);
    }

    private static int firstVisible(RecyclerView list) {
        // Index of the first row shown; 0 means the list is back at the top.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have a holder. For any other position
        // findViewHolderForAdapterPosition returns null, and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void newsTabPagesSwitchesRefreshesAndScrollsBackToTop() {
        String latest = "GET /api/articles/latest?categoryId=1&page=", mostRead = "GET /api/articles/most-read?categoryId=1&page=";
        // Counts are taken before the screen opens, so later checks measure only the requests this
        // test causes.
        int latestBefore = count(latest + "1&pageSize=15"), mostReadBefore = count(mostRead + "2&pageSize=15");
        int nextPageBefore = count(latest + "2&pageSize=15");
        MainActivity main = launchToMain();
        NewsFragment news = tab(main, 0);
        RecyclerView list = news.getView().findViewById(R.id.recNews);
        RecyclerView.Adapter adapter = list.getAdapter();
        // selectors, then the 9 news of the category with an ad row after StartAfterIndex 3
        assertEquals(R.layout.news_selectors_view, adapter.getItemViewType(0));
        assertEquals(R.layout.layout_news_ad_view_horizontal, adapter.getItemViewType(5));
        // Gives 11 rows: 1 selector row, 9 news and 1 ad. The selectors sit at position 0 and the
        // first four news at 1 to 4, so the ad lands at position 5.
        assertEquals(11, adapter.getItemCount());
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
        // Reaching the last row must ask for page 2 exactly once; a second request would mean
        // endless paging fired twice.
        assertEquals("endless paging asks for page 2 once", nextPageBefore + 1, count(latest + "2&pageSize=15"));
        list.scrollToPosition(0);
        idle();

        // The most-read button lives in the selector row at position 0. Tapping it switches the
        // list's source while that row stays in place.
        row(list, 0).findViewById(R.id.rbtn_most_read).performClick();
        idle();
        assertTrue(((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString().startsWith("Zagreb: nova tramvajska"));
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
        // Most-read paging asks next for page 2, so the first most-read load counted as page 1.
        assertEquals("most read pages on from page 1", mostReadBefore + 1, count(mostRead + "2&pageSize=15"));
        news.getView().findViewById(R.id.fabBackToTop).performClick();
        idle();
        assertEquals(0, firstVisible(list));

        // Calling the refresh callback directly must leave the spinner off afterwards. It must
        // also bring the latest page-1 count to one above its value before the screen opened.
        news.onRefresh();
        idle();
        assertFalse(((SwipeRefreshLayout) news.getView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(latestBefore + 1, count(latest + "1&pageSize=15"));
    }

    @Test
    public void tryAgainReloadsAfterAnError() {
        MainActivity main = launchToMain();
        NewsFragment news = tab(main, 0);
        // Switches the first tab to category 999, for which the load ends in the error view.
        news.setCategory(Category.create(999, "Gone"));
        idle();
        View error = news.getView().findViewById(R.id.viewError);
        assertEquals(View.VISIBLE, error.getVisibility());
        int before = count("GET /api/articles/latest?categoryId=999&page=1&pageSize=15");
        // Try again repeats the same page-1 request for category 999 exactly once.
        news.getView().findViewById(R.id.btnTryAgainAlt).performClick();
        idle();
        assertEquals(before + 1, count("GET /api/articles/latest?categoryId=999&page=1&pageSize=15"));
    }

    @Test
    public void drawerRowsExpandAndReachTheirScreens() {
        MainActivity main = launchToMain();
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        idle();
        RecyclerView drawer = main.findViewById(R.id.recycler_view);
        // send news, tags, 4 main categories, plus title, 1 plus category, contact, login
        assertEquals(10, drawer.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.drawer_login),
                ((TextView) row(drawer, 9).findViewById(R.id.txt_subcategory_login)).getText().toString());
        // Pairs of a view to click and the screen it must start. All of them are looked up before
        // the first click.
        Object[][] clicks = {
                {row(drawer, 0).findViewById(R.id.item_category), SendNewsActivity.class},
                {row(drawer, 1).findViewById(R.id.item_category), TagSettingsActivity.class},
                {row(drawer, 8).findViewById(R.id.txt_subcategory_contact), ContactActivity.class},
                {row(drawer, 9).findViewById(R.id.txt_subcategory_login), LoginActivity.class},
                {main.findViewById(R.id.search_icon), SearchActivity.class},
                {main.findViewById(R.id.settings_button), SettingsActivity.class}};
        for (Object[] click : clicks) {
            ((View) click[0]).performClick();
            idle();
            Intent started = next();
            // The simple name labels the failure when nothing was started.
            assertNotNull(((Class<?>) click[1]).getSimpleName(), started);
            assertEquals(((Class<?>) click[1]).getName(), started.getComponent().getClassName());
        }
        // Tapping the arrow of the first main category, at row 2, expands it. The list grows from
        // 10 to 13 rows, so that category has three subcategory rows.
        row(drawer, 2).findViewById(R.id.img_category).performClick();
        idle();
        assertEquals(13, drawer.getAdapter().getItemCount());
        // After the first expansion, rows 3 to 5 are subcategories, so the second main category
        // sits at row 6. Expanding it collapses the first, and the count stays 13, so it also adds
        // three rows.
        row(drawer, 6).findViewById(R.id.img_category).performClick();
        idle();
        assertEquals("Sport expanded, Vijesti collapsed", 13, drawer.getAdapter().getItemCount());
        // With the first category collapsed, row 3 is the second category and row 4 is its first
        // subcategory.
        TextView football = row(drawer, 4).findViewById(R.id.txt_subcategory_title);
        assertEquals("Nogomet", football.getText().toString());
        // Choosing a subcategory sets the pager to its parent's tab, 1, and shows the
        // subcategory's name as the title. It also loads category 21.
        football.performClick();
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Nogomet", ((TextView) main.findViewById(R.id.txt_category_title)).getText().toString());
        assertTrue(count("GET /api/articles/latest?categoryId=21&page=1&pageSize=15") > 0);
    }

    /** From another drawer screen over the stopped main screen, its rows and icons act once each. */
    @Test
    public void drawerRowsWorkOnAScreenOverTheMainScreen() {
        MainActivity main = launchToMain();
        // The main screen is paused and stopped by hand, as it would be under a new screen,
        // leaving the tag screen in front.
        controllers.get(controllers.size() - 1).pause().stop();
        TagSettingsActivity tags = open(TagSettingsActivity.class, new Intent(main, TagSettingsActivity.class));
        // Drops the start requests recorded so far, so next sees only what the drawer taps start.
        shadowOf(app).clearNextStartedActivities();
        ((DrawerLayout) tags.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        idle();
        RecyclerView drawer = tags.findViewById(R.id.recycler_view);
        // each row is looked up when tapped: the screen's hooks rebuild the drawer list
        Object[][] clicks = {
                {8, R.id.txt_subcategory_contact, ContactActivity.class},
                {9, R.id.txt_subcategory_login, LoginActivity.class},
                {-1, R.id.search_icon, SearchActivity.class}};
        for (Object[] click : clicks) {
            int position = (Integer) click[0];
            (position < 0 ? tags.findViewById((Integer) click[1])
                    : row(drawer, position).findViewById((Integer) click[1])).performClick();
            idle();
            assertEquals(((Class<?>) click[2]).getName(), next().getComponent().getClassName());
            // Nothing else is queued, so each tap started exactly one screen, even with the main
            // screen still alive underneath.
            assertNull("opened once", next());
        }
        // With tokens saved, the login row acts as logout, so the next tap shows a confirm dialog
        // instead of starting LoginActivity.
        preferences.saveTokens("access", "refresh");
        idle();
        row(drawer, 9).findViewById(R.id.txt_subcategory_login).performClick();
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Context owner = dialog.getContext();
        // Unwraps the dialog's context through ContextWrapper layers, such as a theme wrapper,
        // until the Activity underneath is reached.
        while (!(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame("shown on the screen in front", tags, owner);
        // Confirming logs out and clears the access token.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(preferences.getAccessToken());
        // Row 3 is the second main category. Tapping it finishes the tag screen and sets the main
        // pager to that category's tab, 1.
        row(drawer, 3).findViewById(R.id.item_category).performClick();
        idle();
        assertTrue(tags.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void logoutDialogClearsTheTokens() {
        preferences.saveTokens("access", "refresh");
        // Tokens are saved before the screen opens, so the drawer's last row shows the logout
        // label from the start.
        MainActivity main = launchToMain();
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        idle();
        RecyclerView drawer = main.findViewById(R.id.recycler_view);
        TextView login = row(drawer, 9).findViewById(R.id.txt_subcategory_login);
        assertEquals(main.getString(R.string.drawer_logout), login.getText().toString());
        login.performClick();
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(preferences.getAccessToken());
        assertNull(preferences.getRefreshToken());
        // After logout, the same row goes back to the login label.
        assertEquals(main.getString(R.string.drawer_login),
                ((TextView) row(drawer, 9).findViewById(R.id.txt_subcategory_login)).getText().toString());
    }

    @Test
    public void deepIntentsRefreshOpenTheArticleAndTheTagList() throws Exception {
        // The first tag of article 101, fetched straight through the app's REST interface and used
        // later as the EXTRA_TAG extra.
        TagItem tag = AppGraph.<RestInterface>provided(app, "restInterface").getArticle(101).blockingFirst().tags().get(0);
        launchToMain();
        @SuppressWarnings("unchecked")
        ActivityController<MainActivity> main = (ActivityController<MainActivity>) controllers.get(controllers.size() - 1);
        Cache cache = AppGraph.<OkHttpClient>provided(app, "okHttpClient").cache();
        // OkHttp's Cache counts every request made through the client, including those answered
        // from the cache, so it shows the reload even when the server sees no new request.
        int before = cache.requestCount();
        main.newIntent(new Intent(app, MainActivity.class).putExtra("EXTRA_REFRESH_CATEGORY", true));
        idle();
        assertEquals("page 1 reloaded (from the cache)", before + 1, cache.requestCount());
        main.newIntent(new Intent(app, MainActivity.class).putExtra("EXTRA_ARTICLE_ID", "101"));
        Intent article = next();
        assertEquals(SingleArticleActivity.class.getName(), article.getComponent().getClassName());
        // The id reached the main screen as the String "101" but is passed on to the article
        // screen as an int.
        assertEquals(101, article.getIntExtra("EXTRA_ARTICLE_ID", 0));
        // A tag extra sends the main screen to the tag list.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("EXTRA_TAG", tag));
        assertEquals(TagListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tabColourFallsBackToTheAccentWithoutAValidHex() {
        int accent = app.getColor(R.color.colorAccent);
        // Both a null category and a category created with no colour resolve to colorAccent.
        assertEquals(accent, NewsAdapterFactory.resolveColor(app, null));
        assertEquals(accent, NewsAdapterFactory.resolveColor(app, Category.create(7, "No colour")));
    }
}
