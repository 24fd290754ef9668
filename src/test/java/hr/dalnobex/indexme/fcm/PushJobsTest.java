/*
 * Exercises push handling end to end. The messaging service is started with intents as the
 * platform would start it, and it posts notifications whose content intents are then sent and
 * followed through the splash, main, article and tag-list screens. Token registration and renewal
 * are checked against the NewsServer's device map. The main screen's breaking-news work is tracked
 * through WorkManager's state for the unique work "BreakingNewsJob". Because the server answers on
 * other threads, waitFor alternates looper advances with real sleeps until a condition holds.
 * Started activities are taken from Robolectric's queue, and intents of other classes are skipped
 * and lost.
 */
package hr.dalnobex.indexme.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di.AppGraph;
import app.di.NetworkModule;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.view.breaking_news.BreakingNewsView;
import newsserver.NewsServer;

/** Push token, push messages and breaking news, against the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Fetched again for each test in setUp, together with the application and the preferences.
     */
    private NewsServer server;
    private Application app;
    private SharedPreferenceRepository prefs;

    @Before
    public void setUp() throws Exception {
        server = AppGraph.server();
        app = RuntimeEnvironment.getApplication();
        prefs = AppGraph.provided(app, "sharedPreferenceRepository");
        AppGraph.enableClicks();
    }

    /** As the platform does: starts the messaging service with an intent. */
    private static void deliver(Intent intent) {
        // Creates the service, then runs its start command with flags 0 and start id 1.
        Robolectric.buildService(IndexFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Arguments are read in key/value pairs as string extras; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent message(String... keysAndValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    /** Runs the main looper in short steps (the server answers on other threads) until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Always runs at least 5 steps, then continues while not done, up to 60 steps in all. That
        // is at least 0.5 s and at most 6 s of looper time, with 20 ms of real sleep per step. The
        // closing assertion fails the test if the condition still doesn't hold.
        for (int i = 0; i < 5 || i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
    }

    private Notification posted(String title) {
        // Returns the first posted notification whose title extra equals the given title, or null
        // when none matches.
        for (Notification n : notifications().getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    private static Intent target(Notification notification) {
        // The intent saved behind the notification's pending content intent, read without sending
        // it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The next started activity of this class, skipping others. */
    private Intent started(Class<?> type) {
        // Drains the queue until it finds an intent for the class. The intents skipped on the way
        // are gone for later calls.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Waits until the opened screen has started another activity. For MainActivity the
        // condition is true at once, so only the five minimum steps run.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || type == MainActivity.class);
        return controller;
    }

    private TagItem articleTag() throws Exception {
        RestInterface rest = AppGraph.provided(app, "restInterface");
        return rest.getArticle(101).blockingFirst().tags().get(0);
    }

    @Test
    public void tokenRegisteredThenUpdatedWhenThePlatformRenewsIt() throws Exception {
        // Starting the service with an empty intent is enough for a push token to be stored and
        // registered on the server as an "android" device.
        deliver(new Intent());
        waitFor(() -> prefs.getFirebaseToken() != null);
        String first = prefs.getFirebaseToken();
        assertEquals("android", server.devices().get(first));

        // Deleting the instance id makes the next getInstanceId hand out a new token. That token
        // is delivered with the new-token action, and afterwards the old token must be gone from
        // the server's devices.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        String[] renewed = new String[1];
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(r -> renewed[0] = r.getToken());
        waitFor(() -> renewed[0] != null);
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", renewed[0]));
        waitFor(() -> renewed[0].equals(prefs.getFirebaseToken()) && server.devices().containsKey(renewed[0]));
        assertFalse(server.devices().containsKey(first));
    }

    @Test
    public void tappedMessageOpensArticleThroughSplashAndTagListThroughLiveMain() throws Exception {
        AppGraph.startProviders();
        // The first splash run is closed right away. The walkthrough is then marked shown, so the
        // splash started by the tapped message goes on to the main screen.
        open(SplashActivity.class, new Intent(app, SplashActivity.class)).pause().stop().destroy();
        prefs.setShowWalkthrough(false);

        deliver(message("title", "Bura", "body", "Trajekti stoje", "articleId", "109", "breaking", "1"));
        // Sending the content intent starts splash, which starts main, which must open article
        // 109.
        posted("Bura").contentIntent.send();
        Intent splash = started(SplashActivity.class);
        open(SplashActivity.class, splash).pause().stop().destroy();
        ActivityController<MainActivity> main = open(MainActivity.class, started(MainActivity.class));
        assertEquals(109, started(SingleArticleActivity.class).getIntExtra("EXTRA_ARTICLE_ID", 0));
        // Recreated (a rotation), the main screen doesn't open the tapped article a second time.
        main.recreate();
        // With a condition that is always true, waitFor still runs its five minimum steps, which
        // lets the recreated screen settle.
        waitFor(() -> true);
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains(SingleArticleActivity.class.getName()));
        }

        // The tag is followed on its list (the header's Follow button), then unfollowed.
        TagItem tag = articleTag();
        // The tag list serialised to JSON, as it travels in a message's "tags" value.
        String tags = new Gson().toJson(Collections.singletonList(tag));
        // Makes sure a push token is stored before the tag list screen is used.
        deliver(new Intent());
        waitFor(() -> prefs.getFirebaseToken() != null);
        ActivityController<TagListActivity> tagList = Robolectric.buildActivity(TagListActivity.class,
                TagListActivity.createIntent(app, tag, false)).setup();
        RecyclerView list = tagList.get().findViewById(R.id.recyclerView);
        // The header is the row at adapter position 0 and holds the follow button and status text.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.tvSubscribeButton).performClick();
        waitFor(() -> "Following".contentEquals(((TextView) header.findViewById(R.id.tvSubscriptionStatus)).getText()));
        // With the tag followed, the tapped message goes to main and on to the tag list of that
        // tag. newIntent hands the intent to the already running main screen.
        deliver(message("title", "Tag", "body", "b", "articleId", "101", "tags", tags));
        posted("Tag").contentIntent.send();
        main.newIntent(started(MainActivity.class));
        assertEquals(tag.id(), ((TagItem) started(TagListActivity.class).getParcelableExtra(TagListActivity.EXTRA_TAG_ITEM)).id());

        header.findViewById(R.id.tvSubscribeButton).performClick();
        waitFor(() -> "Not following".contentEquals(((TextView) header.findViewById(R.id.tvSubscriptionStatus)).getText()));
        // After unfollowing, the same kind of message must open the article instead of the tag
        // list.
        deliver(message("title", "Untagged", "body", "b", "articleId", "101", "tags", tags));
        posted("Untagged").contentIntent.send();
        main.newIntent(started(MainActivity.class));
        assertEquals(101, started(SingleArticleActivity.class).getIntExtra("EXTRA_ARTICLE_ID", 0));
        tagList.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void mainScreenRunsBreakingNewsWorkAndShowsItsBanner() throws Exception {
        AppGraph.startProviders();
        open(SplashActivity.class, new Intent(app, SplashActivity.class)).pause().stop().destroy();
        server.setBreakingNews(101, "Novi paket mjera", "Vlada je predstavila mjere.");
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent(app, MainActivity.class));
        WorkManager work = WorkManager.getInstance(app);
        // Waits until the banner is shown and the unique work has finished with SUCCEEDED.
        waitFor(() -> bannerOf(main.get()) != null && state(work) == WorkInfo.State.SUCCEEDED);
        BreakingNewsView banner = bannerOf(main.get());
        assertEquals("Novi paket mjera", ((TextView) banner.findViewById(R.id.tvContent)).getText().toString());

        // Tapping the banner opens the article with the breaking-news flag set.
        banner.performClick();
        Intent article = started(SingleArticleActivity.class);
        assertEquals(101, article.getIntExtra("EXTRA_ARTICLE_ID", 0));
        assertTrue(article.getBooleanExtra("EXTRA_SHOW_BREAKING_NEWS", false));
        main.pause().stop().destroy();
    }

    @Test
    public void closingTheMainScreenCancelsTheBreakingNewsWork() throws Exception {
        AppGraph.startProviders();
        open(SplashActivity.class, new Intent(app, SplashActivity.class)).pause().stop().destroy();
        WorkManager work = WorkManager.getInstance(app);
        // Pointing the local-server property at an address where no server is expected makes the
        // worker's call fail. The finally block restores the real server address for later tests.
        System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            ActivityController<MainActivity> main = open(MainActivity.class, new Intent(app, MainActivity.class));
            // The worker could not load breaking news, so the work waits to be retried.
            waitFor(() -> state(work) == WorkInfo.State.ENQUEUED
                    && info(work).getRunAttemptCount() > 0);
            // Closing the main screen must move the work to CANCELLED.
            main.pause().stop().destroy();
            waitFor(() -> state(work) == WorkInfo.State.CANCELLED);
        } finally {
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, server.baseUrl());
        }
    }

    private static WorkInfo info(WorkManager work) {
        try {
            // Blocks on the future for the unique work's infos and returns the first one, or null
            // if the work was never enqueued. Any failure is rethrown as AssertionError.
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork("BreakingNewsJob").get();
            return infos.isEmpty() ? null : infos.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static WorkInfo.State state(WorkManager work) {
        WorkInfo info = info(work);
        return info == null ? null : info.getState();
    }

    private static BreakingNewsView bannerOf(MainActivity activity) {
        // The banner is searched among the direct children of the toolbar's parent, and the first
        // BreakingNewsView found is returned.
        ViewGroup column = (ViewGroup) activity.findViewById(R.id.toolbar).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof BreakingNewsView) {
                return (BreakingNewsView) child;
            }
        }
        return null;
    }

    @Test
    public void itemsRotateOverFiveIdsUnderOneGroupSummary() throws Exception {
        // Six messages arrive, with notification ids cycling over five values. The sixth item
        // reuses the first item's id and replaces it. That leaves the group summary at index 0
        // plus items m2 to m6, which makes six entries.
        for (int i = 1; i <= 6; i++) {
            deliver(message("title", "m" + i, "body", "b", "articleId", "101"));
        }
        Notification summary = notifications().getNotification(0);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals("index_group", summary.getGroup());
        assertEquals("index_me_channel", summary.getChannelId());
        assertEquals(6, notifications().size());
        assertNull(posted("m1"));
        for (int i = 2; i <= 6; i++) {
            assertEquals("index_group", posted("m" + i).getGroup());
        }
    }

    @Test
    public void eachMessageKindBuildsItsIntent() throws Exception {
        TagItem tag = articleTag();
        // Saving the tag as selected makes messages that carry it open its tag list.
        prefs.saveSelectedTags(Collections.singletonList(tag));
        String tags = new Gson().toJson(Collections.singletonList(tag));
        String url = "https://www.newsportal.example/vijesti/101";
        deliver(message("title", "article", "body", "b1", "articleId", "101"));
        deliver(message("title", "tag", "body", "b2", "articleId", "101", "tags", tags, "url", url));
        deliver(message("title", "breaking", "body", "b3", "articleId", "101", "tags", tags, "url", url, "breaking", "1"));
        // An id that isn't a number must reach the article intent as "-1".
        deliver(message("title", "bad id", "body", "b4", "articleId", "x"));

        Intent article = target(posted("article"));
        assertTrue(article.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false));
        assertEquals("101", article.getStringExtra("EXTRA_ARTICLE_ID"));
        assertNull(article.getParcelableExtra("EXTRA_TAG"));
        assertEquals("b1", posted("article").extras.getString(Notification.EXTRA_TEXT));

        Intent tagged = target(posted("tag"));
        assertEquals(tag.id(), ((TagItem) tagged.getParcelableExtra("EXTRA_TAG")).id());
        // The default here is true, so a false result proves the extra is present and set to
        // false.
        assertFalse(tagged.getBooleanExtra("EXTRA_BREAKING_NEWS", true));
        assertEquals(app.getString(R.string.tag_title_notification, tag.realTitle()),
                posted("tag").extras.getString(Notification.EXTRA_TEXT));

        Intent breaking = target(posted("breaking"));
        // A breaking message with a url becomes a VIEW intent on that url.
        assertEquals(Intent.ACTION_VIEW, breaking.getAction());
        assertEquals(url, breaking.getDataString());
        assertEquals("b3", posted("breaking").extras.getString(Notification.EXTRA_TEXT));

        assertEquals("-1", target(posted("bad id")).getStringExtra("EXTRA_ARTICLE_ID"));
    }
}
