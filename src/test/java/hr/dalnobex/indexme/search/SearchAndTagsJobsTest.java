/*
 * Opens the search, tag list, tag search and tag settings screens with Robolectric against the
 * shared NewsServer, checking their rows, requests and results. Each test first starts the app:
 * launch sets up the launcher and the push messaging service, waits until categories and a push
 * token are stored, keeps the token for subscription checks and clears the launcher's start
 * request. Screens are then opened directly and given text through type. They are observed with
 * until, which runs the main looper in short steps until a condition holds and fails the test if
 * it never does. Replies from one screen to another are delivered with receiveResult, using
 * intents built by result.
 */
package hr.dalnobex.indexme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di.AppGraph;
import app.di.NetworkModule;
import app.ui.tag.CheckableTagView;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.fcm.IndexFirebaseMessagingService;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.search.view.SearchActivity;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.tag.search.view.TagSearchActivity;
import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;
import hr.dalnobex.indexme.view.tag.TagView;
import newsserver.NewsServer;

/** The search and tag screens, opened as the app opens them, on the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndTagsJobsTest {
    private static NewsServer server;
    /**
     * The push token the messaging service stored. Subscription calls and server.subscriptions are
     * keyed by it.
     */
    private String token;
    private Context app;
    private RestInterface rest;

    @BeforeClass
    public static void startServer() {
        server = AppGraph.server();
    }

    /** Start as the host does: WorkManager, the launcher (stores categories), FCM (push token). */
    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppGraph.startProviders();
        // This controller is not kept; what later steps need from it is the categories it stores.
        Robolectric.buildActivity(SplashActivity.class).setup();
        SharedPreferenceRepository prefs = AppGraph.provided(RuntimeEnvironment.getApplication(), "sharedPreferenceRepository");
        // Categories are stored asynchronously, so the test waits for them instead of assuming
        // setup finished the load.
        until(() -> prefs.getCategories() != null);
        Robolectric.buildService(IndexFirebaseMessagingService.class).create();
        until(() -> prefs.getFirebaseToken() != null);
        token = prefs.getFirebaseToken();
        rest = AppGraph.provided(RuntimeEnvironment.getApplication(), "restInterface");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the launcher's
    }

    /** ButterKnife's click debouncer re-arms on the main looper: leave none of it pending. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsPagesScrollsBackAndOpensTheGallery() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The one-letter query "a" returns enough articles to fill more than one page.
        type(screen.findViewById(R.id.et_search), "a");
        // 15 news rows is exactly one page at pagesize 15.
        until(() -> rows(list, R.layout.item_news) == 15);
        assertTrue(server.requests().contains("GET /api/articles?query=a&page=1&pagesize=15"));
        // popular tags matching the query come first, as chips
        assertEquals(R.layout.row_v42, list.getAdapter().getItemViewType(0));
        TagView chips = holder(list, 0).findViewById(R.id.tag_recycler_view);
        until(() -> chips.getChildCount() > 1);
        chips.getChildAt(0).performClick(); // the row's leading "#" chip opens nothing
        assertNull(shadowOf(screen).getNextStartedActivity());
        chips.getChildAt(1).performClick();
        assertEquals(TagListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the end of the first page asks for page 2, which adds 11 news for 26 in
        // all.
        list.scrollToPosition(15);
        until(() -> rows(list, R.layout.item_news) == 26);
        assertTrue(server.requests().contains("GET /api/articles?query=a&page=2&pagesize=15"));
        // past the last page: the empty page takes the loading row away
        list.scrollToPosition(26);
        until(() -> server.requests().contains("GET /api/articles?query=a&page=3&pagesize=15"));
        // Both conditions must hold at once: no loading row is left and the 26 news rows are still
        // there.
        until(() -> rows(list, R.layout.item_progress) == 0 && rows(list, R.layout.item_news) == 26);
        screen.findViewById(R.id.fabBackToTop).performClick();
        until(() -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);

        // Row 1 is the first news row, below the chips. Tapping it opens the gallery with the
        // query as the tag name and all 26 loaded articles.
        holder(list, 1).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("a", gallery.getStringExtra("EXTRA_TAG_NAME"));
        assertEquals(26, ((ArrayList<?>) gallery.getSerializableExtra("EXTRA_ARTICLE_LIST")).size());
    }

    @Test
    public void searchShowsNoResultsAndRetriesAfterEveryError() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        type(screen.findViewById(R.id.et_search), "qqxx");
        // A query with no hits gives a single empty row whose message quotes the query.
        until(() -> rows(list, R.layout._empty_search_news) == 1);
        until(() -> text(holder(list, 0), R.id.tv_search_message).equals("No results for \"qqxx\""));

        // Points the app at another server address so the next search fails. The finally restores
        // the real address even if a wait fails, so later tests are not affected.
        System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            type(screen.findViewById(R.id.et_search), "hajduk");
            until(() -> rows(list, R.layout._error_news) == 1);
            holder(list, 0).findViewById(R.id.button_retry).performClick();
            // Right after the retry tap the list holds two items. Once the attempt fails against
            // the same address, it goes back to a single error row.
            assertEquals(2, list.getAdapter().getItemCount());
            until(() -> list.getAdapter().getItemCount() == 1 && rows(list, R.layout._error_news) == 1);
        } finally {
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, server.baseUrl());
        }
        // With the address restored, the same retry button now loads 2 news rows for "hajduk".
        holder(list, 0).findViewById(R.id.button_retry).performClick();
        until(() -> rows(list, R.layout.item_news) == 2);
    }

    @Test
    public void tagListPagesAndTogglesTheSubscription() {
        // The tag comes from article 101 through the REST interface, so it exists on the server.
        TagItem tag = rest.getArticle(101).blockingFirst().tags().get(0);
        TagListActivity screen = Robolectric.buildActivity(TagListActivity.class,
                TagListActivity.createIntent(app, tag, false)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until news rows are shown and the empty row is gone.
        until(() -> rows(list, R.layout.item_news) > 0 && rows(list, R.layout._empty_news) == 0);
        String pages = "GET /api/articles/with-keyword/" + tag.id() + "?page=";
        assertTrue(server.requests().contains(pages + "1&pagesize=15"));
        // Page 2 is requested after page 1 without any scrolling.
        until(() -> server.requests().contains(pages + "2&pagesize=15"));
        assertEquals("#" + tag.realTitle(), text(holder(list, 0), R.id.tvTagTitle));
        assertEquals("Not following", text(holder(list, 0), R.id.tvSubscriptionStatus));

        // Following is checked three ways: on the server under the stored token, in the row's
        // status text, and in the result the screen sets for its caller.
        holder(list, 0).findViewById(R.id.tvSubscribeButton).performClick();
        until(() -> server.subscriptions(token).contains(tag.id()));
        until(() -> text(holder(list, 0), R.id.tvSubscriptionStatus).equals("Following"));
        assertResult(screen, tag, true);

        // A second tap on the same button unfollows the tag, and all three checks flip back.
        holder(list, 0).findViewById(R.id.tvSubscribeButton).performClick();
        until(() -> !server.subscriptions(token).contains(tag.id()));
        until(() -> text(holder(list, 0), R.id.tvSubscriptionStatus).equals("Not following"));
        assertResult(screen, tag, false);
    }

    @Test
    public void tagSearchFindsTagsHidesTheKeyboardAndFollowsTheTagScreen() {
        TagSearchActivity screen = Robolectric.buildActivity(TagSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText field = screen.findViewById(R.id.etSearch);
        // The search field opens focused, with the keyboard shown.
        assertTrue(field.isFocused() && shadowOf(keyboard).isSoftInputVisible());
        shadowOf(screen).setCurrentFocus(field); // Robolectric's window does not report focus itself
        type(field, "zagreb");
        // Submitting the search hides the keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        until(() -> chips(list) != null && chips(list).getChildCount() == 1);
        CheckableTagView chip = (CheckableTagView) chips(list).getChildAt(0);
        assertFalse(chip.isChecked());

        chip.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        TagItem tag = opened.getParcelableExtra(TagListActivity.EXTRA_TAG_ITEM);
        assertEquals("zagreb", tag.title());
        // A result reporting the tag as followed checks its chip; the next result, reporting it
        // unfollowed, clears the check.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, result(tag, true));
        until(() -> ((CheckableTagView) chips(list).getChildAt(0)).isChecked());
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, result(tag, false));
        until(() -> !((CheckableTagView) chips(list).getChildAt(0)).isChecked());
        screen.onBackPressed();
        // Going back leaves RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void tagSettingsListsFollowedTagsAndDropsARemovedOne() {
        TagItem tag = rest.getArticle(101).blockingFirst().tags().get(0);
        // Follows the tag on the server first, so the settings screen opens with it listed.
        rest.subscribeTag(tag.id(), token, tag.title(), tag.realTitle(), "android", "1").blockingFirst();
        TagSettingsActivity screen = Robolectric.buildActivity(TagSettingsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list shows 4 rows while a tag is followed. Once it is dropped, only 2 remain and the
        // first section title changes.
        until(() -> list.getAdapter().getItemCount() == 4 && chips(list) != null);
        assertEquals("Tags I follow", text(holder(list, 0), R.id.tv_tag_title));
        CheckableTagView followed = (CheckableTagView) chips(list).getChildAt(0);
        assertTrue(followed.isChecked());

        followed.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(tag.id(), opened.<TagItem>getParcelableExtra(TagListActivity.EXTRA_TAG_ITEM).id());
        // The tag screen is told that the tag is currently followed.
        assertTrue(opened.getBooleanExtra("EXTRA_IS_TAG_CHECKED", false));
        // the tag screen unsubscribed and reports it
        rest.unsubscribeTag(tag.id(), token, "android", "1").blockingFirst();
        // After this result the list shrinks to 2 rows, now headed by the featured tags.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, result(tag, false));
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Featured tags", text(holder(list, 0), R.id.tv_tag_title));
    }

    private static void assertResult(Activity screen, TagItem tag, boolean subscribed) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        assertEquals(tag.id(), data.<TagItem>getParcelableExtra(TagListActivity.EXTRA_TAG_ITEM).id());
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing it.
        assertEquals(subscribed, data.getBooleanExtra(TagListActivity.EXTRA_SUBSCRIBED, !subscribed));
    }

    private static Intent result(TagItem tag, boolean subscribed) {
        // Carries the same two extras that assertResult reads from the tag screen's own result.
        return new Intent().putExtra(TagListActivity.EXTRA_TAG_ITEM, tag)
                .putExtra(TagListActivity.EXTRA_SUBSCRIBED, subscribed);
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Sends the search action as the keyboard's search key would; that action, not the text
        // change, starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Counts adapter positions of the given view type, whether or not they are laid out.
     */
    private static int rows(RecyclerView list, int type) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) n++;
        }
        return n;
    }

    private static View holder(RecyclerView list, int position) {
        // Scrolls and idles first so the row is laid out and has a holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of tag chips shown in the list, or null. */
    private static TagView chips(RecyclerView list) {
        // Looks only at laid-out children, so chips scrolled out of view give null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TagView chips = list.getChildAt(i).findViewById(R.id.tag_recycler_view);
            if (chips != null) return chips;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lets the main looper run in short steps while the server answers, until done holds. */
    private static void until(BooleanSupplier done) {
        // Runs at most 200 rounds of 50 ms looper time plus 10 ms of real sleep, about 10 s of
        // looper time and 2 s of wall time. It stops as soon as done holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so one that was never met fails the
        // test here.
        assertTrue(done.getAsBoolean());
    }
}
