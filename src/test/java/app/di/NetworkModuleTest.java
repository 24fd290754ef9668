/*
 * Checks the network objects the app graph hands out: the OkHttp client's Cache-Control answer for
 * each kind of endpoint, the rewrite of any request URL onto the local server's host and port, and
 * the Gson instance's mapping of JSON into models. The server is started once for the class before
 * any test runs, because the cache checks send real requests and the host rewrite is compared
 * against the server's base URL.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.news.NewsResponse;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    @BeforeClass
    public static void server() {
        AppGraph.server();
    }

    /**
     * Sends a GET through the graph's client and returns the Cache-Control the call ended with.
     * The network response's header is preferred, and the outer response's header is the fallback
     * when there was no network response, as on a cache hit. Try-with-resources closes the
     * response so its body is not left open.
     */
    private static String cacheControl(String url) throws Exception {
        OkHttpClient client = AppGraph.provided(RuntimeEnvironment.getApplication(), "okHttpClient");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.networkResponse() != null
                    ? response.networkResponse().header("Cache-Control") : response.header("Cache-Control");
        }
    }

    @Test
    public void newsIsCachedForTwoMinutesButPushCommentsAndBreakingNewsAreNot() throws Exception {
        // Only the news listing carries the two-minute max-age; the push, comment and
        // breaking-news endpoints must not. String.valueOf turns a missing header into "null", so
        // contains() runs without a NullPointerException.
        assertEquals("max-age=120",
                cacheControl("https://api3.portal.example/api/articles/latest?categoryId=1&page=1&pageSize=3"));
        assertFalse(String.valueOf(cacheControl("https://push.newsportal.example/public/api/subscriptions?token=t1")).contains("max-age=120"));
        assertFalse(String.valueOf(cacheControl("https://api3.portal.example/api/comments/sortTypes")).contains("max-age=120"));
        assertFalse(String.valueOf(cacheControl("https://api3.portal.example/api/breakingnews")).contains("max-age=120"));
    }

    @Test
    public void localServerSettingMovesEveryHostAndKeepsPathAndQuery() {
        // Only the scheme, host and port change: the encoded path and the token query parameter
        // must survive the swap.
        HttpUrl original = HttpUrl.get("https://push.newsportal.example/public/api/subscriptions?token=a");
        HttpUrl local = NetworkModule.localServerUrl(original);
        HttpUrl server = HttpUrl.get(AppGraph.server().baseUrl());
        assertEquals(server.host(), local.host());
        assertEquals(server.port(), local.port());
        assertEquals("/public/api/subscriptions", local.encodedPath());
        assertEquals("a", local.queryParameter("token"));
        // With the property cleared, localServerUrl hands back the very same HttpUrl instance. The
        // finally block puts the saved value back so later tests still reach the local server.
        String saved = System.clearProperty(NetworkModule.LOCAL_SERVER_PROPERTY);
        try {
            assertSame(original, NetworkModule.localServerUrl(original));
        } finally {
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, saved);
        }
    }

    @Test
    public void gsonMapsModelsThroughTheirAutoValueAdapters() throws Exception {
        Gson gson = AppGraph.provided(RuntimeEnvironment.getApplication(), "gson");
        // The JSON keys are capitalised, and the date string must come out as a Date; getYear
        // counts from 1900, so 2024 reads back as 124.
        Article article = gson.fromJson("{\"Id\":7,\"Title\":\"T\",\"Text\":\"<p>x</p>\","
                + "\"PublishDate\":\"2024-05-01T10:20:30\",\"LastUpdateText\":\"\",\"AuthorsString\":\"A B\","
                + "\"ArticleUrl\":\"https://www.newsportal.example/a/7\",\"Keywords\":[],"
                + "\"CommentThreadId\":5007,\"CommentsEnabled\":true}", Article.class);
        assertEquals(7, article.id());
        assertEquals("T", article.title());
        assertEquals(5007, article.commentThreadId());
        assertTrue(article.commentsEnabled());
        assertEquals(2024 - 1900, article.publishDate().getYear());
        // An empty Items array maps to an empty list. A JSON literal null maps to a null Article
        // rather than an exception.
        NewsResponse empty = gson.fromJson("{\"Items\":[]}", NewsResponse.class);
        assertTrue(empty.news().isEmpty());
        assertNull(gson.fromJson("null", Article.class));
    }
}
