/*
 * Runs the app's own RestInterface, taken from the app graph, against the local NewsServer started
 * once for the class. Each test makes blocking calls on the reactive types the interface returns.
 * It then checks either the answers or what the server recorded, such as subscriptions per token
 * or sent messages. signIn posts straight to the token endpoint with the graph's OkHttp client,
 * and the access token it returns becomes the bearer value for the comment calls. The server is
 * shared by every test, so counts of its state are compared with a value read beforehand rather
 * than with zero.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hr.dalnobex.indexme.article.fragment.models.CommentsResponse;
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;
import hr.dalnobex.indexme.article.fragment.models.PostCommentResponse;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsResponse;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.models.weather.WeatherData;
import newsserver.NewsServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.HttpException;

/** The app's own RestInterface, from its graph, against the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsServerApiTest {
    private static NewsServer server;

    @BeforeClass
    public static void start() {
        server = AppGraph.server();
    }

    /**
     * Looked up under the key "restInterface" each time it is needed.
     */
    private static RestInterface rest() throws Exception {
        return AppGraph.provided(RuntimeEnvironment.getApplication(), "restInterface");
    }

    @Test
    public void latestNewsPagesDoNotOverlapAndMostReadFollowsViews() throws Exception {
        RestInterface rest = rest();
        // Pages 1 and 2 of category 0 at five items each; no id on page 2 may also appear on page
        // 1.
        List<News> first = rest.getLatestNews(0, 1, 5).blockingFirst().news();
        List<News> second = rest.getLatestNews(0, 2, 5).blockingFirst().news();
        assertEquals(5, first.size());
        for (News news : second) {
            for (News earlier : first) {
                assertNotEquals(earlier.id(), news.id());
            }
        }
        List<News> mostRead = rest.getMostReadNews(0, 1, 10).blockingFirst().news();
        // Each adjacent pair must be non-increasing in view count: 40, 40, 12 passes, while 12, 40
        // fails.
        for (int i = 1; i < mostRead.size(); i++) {
            assertTrue(mostRead.get(i - 1).viewsCount() >= mostRead.get(i).viewsCount());
        }
    }

    @Test
    public void searchFindsArticlesByKeywordAndByTag() throws Exception {
        RestInterface rest = rest();
        Article article = rest.getArticle(101).blockingFirst();
        // The title's second word becomes the search term, so the title must have at least two
        // space-separated words or the index throws.
        String word = article.title().split(" ")[1];
        NewsResponse found = rest.getNewsByQuery(word, 1, 20).blockingFirst();
        boolean contains = false;
        for (News news : found.news()) {
            contains |= news.id() == 101;
        }
        assertTrue(contains);
        // A term that matches nothing gives an empty list, not an error.
        assertTrue(rest.getNewsByQuery("zzzznothing", 1, 20).blockingFirst().news().isEmpty());
        TagItem tag = article.tags().get(0);
        List<News> tagged = rest.getNewsByKeyWord(tag.title(), 1, 20).blockingFirst().news();
        assertFalse(tagged.isEmpty());
        // Every article the tag search returns is fetched again, to confirm by title that it
        // really carries the tag.
        for (News news : tagged) {
            boolean carries = false;
            for (TagItem item : rest.getArticle(news.id()).blockingFirst().tags()) {
                carries |= item.title().equals(tag.title());
            }
            assertTrue(carries);
        }
    }

    @Test
    public void commentPostedWithASignInTokenIsReadBack() throws Exception {
        RestInterface rest = rest();
        Article article = rest.getArticle(102).blockingFirst();
        // The raw access token gets the bearer scheme prefix and is used as the Authorization
        // value for both posting and reading.
        String bearer = "Bearer " + signIn();
        PostCommentResponse posted = rest.postComment(bearer,
                new PostCommentRequest("Test comment", article.commentThreadId(), null)).blockingGet();
        assertTrue(posted.getSuccess());
        // The thread is read back with the same token, and the posted text must be among the first
        // 20 comments.
        CommentsResponse read = rest.getComments(bearer, 1, article.commentThreadId(), 0, 20).blockingGet();
        boolean found = false;
        for (hr.dalnobex.indexme.article.fragment.models.Comments comment : read.getComments()) {
            found |= comment.getContent().equals("Test comment");
        }
        assertTrue(found);
        // For a token the server doesn't recognise, Retrofit surfaces the refusal as an
        // HttpException with code 401.
        try {
            rest.postComment("Bearer wrong", new PostCommentRequest("x", article.commentThreadId(), null)).blockingGet();
            fail("a post without a valid token is refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void tagSubscriptionsAreKeptPerToken() throws Exception {
        RestInterface rest = rest();
        // A token used by no other test keeps the subscription count here free of leftovers from
        // the shared server.
        rest.registerDevice("android", "token-sub", "1.0").blockingFirst();
        rest.subscribeTag(1, "token-sub", "zagreb", "Zagreb", "android", "1.0").blockingFirst();
        rest.subscribeTag(2, "token-sub", "x", "X", "android", "1.0").blockingFirst();
        // Two subscriptions read back. After tag 1 is dropped, only tag 2 is left, both through
        // the API and in the server's own record.
        assertEquals(2, rest.getTags("token-sub", "android", "1.0").blockingFirst().tagItems().size());
        rest.unsubscribeTag(1, "token-sub", "android", "1.0").blockingFirst();
        List<TagItem> left = rest.getTags("token-sub", "android", "1.0").blockingFirst().tagItems();
        assertEquals(1, left.size());
        assertEquals(Collections.singletonList(2), server.subscriptions("token-sub"));
    }

    @Test
    public void weatherOfACityAndAnUnknownCity() throws Exception {
        // For the city id the server knows, humidity reads 82. An id it doesn't know comes back as
        // a 404 HttpException.
        WeatherData zagreb = rest().getWeather(117910).blockingFirst();
        assertEquals(82, zagreb.getHumidity());
        try {
            rest().getWeather(1).blockingFirst();
            fail("unknown city");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void uploadedFilesAreLinkedInTheSentMessage() throws Exception {
        RestInterface rest = rest();
        Map<String, RequestBody> files = new HashMap<>();
        // The key is written so that, placed inside a part's name quotes, it also adds
        // filename="photo.jpg" to the part header. The body is three bytes typed image/jpeg.
        files.put("file\"; filename=\"photo.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")));
        List<String> links = rest.uploadFiles(files).blockingFirst();
        assertEquals(1, links.size());
        // The message count is read before sending because the list is shared across tests. The
        // new message is then at index before and must mention the upload link.
        int before = server.sentMessages().size();
        // Only the side effect matters, so the raw response is closed at once.
        rest.sendNews("a@b.example", "news", "Subject", "Ana", "Text", "091", links).blockingFirst().close();
        assertEquals(before + 1, server.sentMessages().size());
        assertTrue(server.sentMessages().get(before).toString().contains(links.get(0)));
    }

    /**
     * Makes a form POST of an authorization-code grant with fixed values, and returns the
     * access_token field from the JSON answer. The body is asserted non-null before it is read.
     */
    private static String signIn() throws Exception {
        OkHttpClient client = AppGraph.provided(RuntimeEnvironment.getApplication(), "okHttpClient");
        Request request = new Request.Builder().url("https://sso.portal.example/connect/token")
                .post(new FormBody.Builder().add("grant_type", "authorization_code").add("code", "c1")
                        .add("redirect_uri", "indexhrapp://login").add("client_id", "app").build()).build();
        try (Response response = client.newCall(request).execute()) {
            assertFalse(response.body() == null);
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }
}
