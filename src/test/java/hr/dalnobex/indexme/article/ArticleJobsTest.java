/*
 * Drives the article screens under Robolectric with intents built the way their callers build
 * them, then checks the rows shown, the requests the NewsServer recorded and the activities each
 * tap starts. Before each test, clicks are enabled, providers started and the splash screen run.
 * idle() then advances the main looper while answers from server threads arrive. open() empties
 * Robolectric's started-activity queue, so later assertions see only intents caused by the test's
 * own taps. Article data, related lists and latest-news pages all come from the server started
 * once for the class.
 */
package hr.dalnobex.indexme.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.AppGraph;
import authors.AuthorFormatter;
import com.google.gson.Gson;
import hr.dalnobex.indexme.models.articles.Author;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.article.login.activity.LoginActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import newsserver.NewsServer;

/** The article jobs, each from the intent its callers build, on news-server data. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    private static NewsServer server;
    /**
     * The Robolectric application of the current test, used to build intents and read its
     * started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        server = AppGraph.server();
    }

    @Before
    public void launch() throws Exception {
        // Enabling clicks and starting providers comes before the splash screen, which then runs
        // as in a real launch before any article screen opens.
        AppGraph.enableClicks();
        AppGraph.startProviders();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
    }

    /**
     * Ten rounds, each advancing the main looper's clock by 100 ms and then sleeping 30 ms of real
     * time. That is about 1 s of looper time and 0.3 s of wall time, so answers posted from server
     * threads get handled on the main thread.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * setup() takes the activity through create, start and resume. The queue is cleared
     * afterwards, so whatever the screen started while opening is not mistaken for the result of a
     * later tap.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return controller.get();
    }

    /** The single article screen for article 110 (comments off), its page finished loading. */
    private SingleArticleActivity openSingle(int articleId) {
        // The intent comes from the screen's own createIntent, with the other arguments 11, "push"
        // and false passed as given.
        SingleArticleActivity activity = open(SingleArticleActivity.class,
                SingleArticleActivity.createIntent(app, articleId, 11, "push", false));
        WebView web = activity.findViewById(R.id.web_view_article_text);
        // Robolectric's WebView renders nothing: the engine's end-of-page signal is given here.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.portal.example/");
        // Lets the work set off by the page-finished signal reach the list.
        idle();
        return activity;
    }

    /**
     * Only the attached children of the article list are searched, so rows not yet laid out are
     * never found. A null text matches any row that has a view with that id.
     */
    private static View rowWithText(Activity activity, int id, String text) {
        RecyclerView list = activity.findViewById(R.id.rvArticle);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && (text == null || text.contentEquals(view.getText()))) {
                return view;
            }
        }
        return null;
    }

    /**
     * Counts exact matches in the server's request log, so method, path and query must match
     * character for character, including parameter order.
     */
    private static long requests(String request) {
        return server.requests().stream().filter(request::equals).count();
    }

    /** Opened near the end of a latest-news page, the pager asks once for the next page, and so on. */
    @Test
    public void galleryOpensAtTappedItemAndLoadsNextPageAtEnd() throws Exception {
        RestInterface rest = AppGraph.provided(app, "restInterface");
        // The first 15 latest items, fetched directly, are the list handed to the gallery.
        ArrayList<News> news = rest.getLatestNews(0, 1, 15).blockingFirst().news();
        String page2 = "GET /api/articles/latest?categoryId=0&page=2&pageSize=15";
        // The page-2 count is taken before opening because earlier tests may already have asked
        // for it. The count-up of the item second from the end is read for the same reason.
        long asked = requests(page2);
        int opened = server.countUps(news.get(news.size() - 2).id());
        // Opening at position size-2 with page 2 as the next page must move the pager there, ask
        // for page 2 exactly once, and grow the adapter past the 15 items given.
        ArticleActivity activity = open(ArticleActivity.class, new Intent(app, ArticleActivity.class)
                .putExtra("EXTRA_MODE", 0)
                .putExtra("EXTRA_POSITION", news.size() - 2)
                .putExtra("EXTRA_PAGE", 2)
                .putExtra("EXTRA_ARTICLE_LIST", news));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(news.size() - 2, pager.getCurrentItem());
        assertEquals(asked + 1, requests(page2));
        assertTrue(pager.getAdapter().getCount() > news.size());
        assertTrue(server.countUps(news.get(news.size() - 2).id()) > opened);

        // Moving to the last page of the grown adapter must set off a request for page 3.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        assertTrue(requests("GET /api/articles/latest?categoryId=0&page=3&pageSize=15") > 0);
    }

    @Test
    public void singleArticleShowsTheArticleOfTheGivenId() {
        // Opening article 110 must raise its count-up by exactly one, not zero and not two.
        int before = server.countUps(110);
        SingleArticleActivity activity = openSingle(110);
        assertNotNull(rowWithText(activity, R.id.txt_title, null));
        assertEquals(before + 1, server.countUps(110));
    }

    /** Rows in order: title, image, body, ad slot, tags, comments, then the three side loads. */
    @Test
    public void articlePageShowsItsRowsAdsAndSideLists() {
        SingleArticleActivity activity = openSingle(110);
        RecyclerView list = activity.findViewById(R.id.rvArticle);
        // Reads the view type of every adapter position, including rows never laid out.
        ArrayList<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        // The first eight rows must be these layouts in this order. Everything after them only
        // needs to include a related-news row.
        assertEquals(Arrays.asList(R.layout.cell_article_title, R.layout.cell_article_image, R.layout.cell_article,
                R.layout.cell_ad, R.layout.cell_news_dummy_loader, R.layout.cell_article_divider, R.layout.row_v42,
                R.layout.cell_article_commments_outer), types.subList(0, 8));
        assertTrue(types.subList(8, types.size()).contains(R.layout.cell_article_related_news));
        assertNotNull(rowWithText(activity, R.id.txt_title, "Plaće u javnom sektoru rastu od siječnja"));
        // The authors row must join two names with a comma and a space.
        assertNotNull(rowWithText(activity, R.id.txt_authors, "Ivan Babić, Ana Horvat"));
        assertTrue(((TextView) activity.findViewById(R.id.text_author)).getText().length() > 0);
        // The related list is asked for with a page size of 5 for this article.
        assertTrue(server.requests().contains("GET /api/articles/related-for/110?pagesize=5"));
    }

    @Test
    public void tagRelatedArticleShareAndCameraOpenTheirScreens() {
        SingleArticleActivity activity = openSingle(110);
        ViewGroup tags = activity.findViewById(R.id.tag_recycler_view);
        // Tapping the first tag chip must start the tag list screen.
        tags.getChildAt(0).performClick();
        assertEquals(TagListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ((View) rowWithText(activity, R.id.txt_related_title, null).getParent()).performClick();
        idle(); // ButterKnife's click debounce lets the next click through on a later loop turn
        Intent related = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), related.getComponent().getClassName());
        // The related intent carries a list and a position that lies inside it.
        assertTrue(related.getParcelableArrayListExtra("EXTRA_ARTICLE_LIST").size() > related.getIntExtra("EXTRA_POSITION", -1));
        assertTrue(related.getIntExtra("EXTRA_POSITION", -1) >= 0);

        activity.findViewById(R.id.imgShare).performClick();
        idle();
        // The started intent wraps the real share intent in EXTRA_INTENT, and its text must
        // contain the article id.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("110"));

        // The camera button must start the send-news screen.
        activity.findViewById(R.id.camera).performClick();
        assertEquals(SendNewsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The drawer on an article screen over the stopped main screen: signed out, Log in opens its
     * screen once; signed in, Log out asks and clears the tokens.
     */
    @Test
    public void drawerLoginRowWorksOnTheArticleScreen() throws Exception {
        // A main screen is built, then paused and stopped so it stays behind the article screen.
        // It is destroyed at the end of the test.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        SharedPreferenceRepository preferences = AppGraph.provided(app, "sharedPreferenceRepository");
        RestInterface rest = AppGraph.provided(app, "restInterface");
        ArticleActivity activity = open(ArticleActivity.class, new Intent(app, ArticleActivity.class)
                .putExtra("EXTRA_ARTICLE_LIST", rest.getLatestNews(0, 1, 15).blockingFirst().news()));
        RecyclerView drawer = activity.findViewById(R.id.recycler_view);
        // The login row is the drawer's last item.
        int last = drawer.getAdapter().getItemCount() - 1;
        drawer.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.txt_subcategory_login).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null proves the tap started the login screen only once.
        assertNull("opened once", shadowOf(app).getNextStartedActivity());

        // Saving tokens must turn the same drawer row into the log-out label once the looper runs.
        // Confirming the dialog's positive button must then clear both tokens.
        preferences.saveTokens("access", "refresh");
        idle();
        TextView logout = drawer.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.txt_subcategory_login);
        assertEquals(activity.getString(R.string.drawer_logout), logout.getText().toString());
        logout.performClick();
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(preferences.getAccessToken());
        assertNull(preferences.getRefreshToken());
        main.destroy();
    }

    @Test
    public void authorLineJoinsNamesOrFallsBackToTheAuthorsString() {
        // Names are trimmed, empty ones skipped and the rest joined with ", ", so the first and
        // third names give "Ana, Ivan". With an empty list the trimmed fallback string is used.
        // With both arguments null the result is "".
        AuthorFormatter formatter = new AuthorFormatter(app);
        Gson gson = new Gson();
        List<Author> authors = Arrays.asList(gson.fromJson("{\"Name\":\" Ana \"}", Author.class),
                gson.fromJson("{\"Name\":\"\"}", Author.class), gson.fromJson("{\"Name\":\"Ivan\"}", Author.class));
        assertEquals("Ana, Ivan", formatter.format(authors, "ignored"));
        assertEquals("Redakcija", formatter.format(new ArrayList<>(), " Redakcija "));
        assertEquals("", formatter.format(null, null));
    }
}
