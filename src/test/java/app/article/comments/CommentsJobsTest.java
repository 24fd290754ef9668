/*
 * Robolectric tests that open an article's single-article screen against the local news server,
 * drive CommentsViewModel through its actions, and check both its UI state and what the server
 * recorded: requests, comment counts, tokens issued, reports and blocks. Each test starts from the
 * splash screen after the app's start-up providers are created. The server is started once per
 * JVM, so tests compare against counts read just before they act rather than against fixed totals.
 * Asynchronous work is awaited by idle, which advances the main looper and sleeps so that server
 * answers can land.
 */
package app.article.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.robolectric.android.controller.ActivityController;

import app.di.AppGraph;
import app.util.CommentDateFormatterKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.article.fragment.models.CommentReactionType;
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest;
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;
import hr.dalnobex.indexme.article.fragment.models.RepliesResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction;
import hr.dalnobex.indexme.article.fragment.models.Comments;
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper;
import hr.dalnobex.indexme.article.fragment.models.CommentsUiData;
import hr.dalnobex.indexme.article.fragment.models.PostCommentErrorStatus;
import hr.dalnobex.indexme.article.fragment.models.PostCommentErrorStatusCode;
import hr.dalnobex.indexme.article.fragment.models.PostCommentResponse;
import hr.dalnobex.indexme.article.login.activity.LoginActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import kotlin.jvm.functions.Function1;
import newsserver.NewsServer;

/** The comment and sign-in jobs, from an open article, against the news server. */
@RunWith(RobolectricTestRunner.class)
public class CommentsJobsTest {
    /**
     * The article opened by default. Its comment thread id is 5000 plus the article id, so 105
     * gives thread 5105; the other tests follow the same rule, with article 101 on thread 5101 and
     * article 201 on thread 5201.
     */
    private static final int ARTICLE = 105;
    private static final int THREAD = 5000 + ARTICLE;
    private static NewsServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openComments so that tests can reach the screen's views and started activities after
     * the model has been returned.
     */
    private SingleArticleActivity activity;

    @BeforeClass
    public static void startServer() {
        server = AppGraph.server();
    }

    @Before
    public void launch() {
        // Creates the start-up providers before any activity, then runs the splash screen and lets
        // its asynchronous start settle, as a cold start would.
        AppGraph.startProviders();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
    }

    /**
     * Ten rounds of 100 ms of looper time plus 30 ms of real sleep give one second of simulated
     * time in total, with real time between rounds for server responses on background threads to
     * be posted back and then run.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interruption fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private CommentsViewModel openComments() {
        return openComments(ARTICLE);
    }

    /** The comments of an article as its single-article screen shows them. */
    private CommentsViewModel openComments(int article) {
        // The client's onPageFinished is invoked by hand because Robolectric's WebView loads
        // nothing, and the comments fragment is looked for only after that call.
        SingleArticleActivity activity = Robolectric.buildActivity(SingleArticleActivity.class,
                SingleArticleActivity.createIntent(app, article, 11, "push", false)).setup().get();
        idle();
        WebView web = activity.findViewById(R.id.web_view_article_text);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.portal.example/");
        idle();
        this.activity = activity;
        // find searches the whole fragment tree; assertNotNull turns a missing fragment into a
        // named failure instead of a NullPointerException on viewModel.
        CommentsFragment comments = find(activity.getSupportFragmentManager());
        assertNotNull("comments fragment", comments);
        return comments.viewModel;
    }

    /**
     * The browser part of the sign-in: LoginActivity (started from the given intent) opens the
     * authorise URL, the server's answer redirects back to the app with a code.
     */
    private ActivityController<LoginActivity> signIn(Intent intent) throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // LoginActivity starts the browser for a result; the data of that intent is the authorise
        // URL, which is fetched here directly over HTTP.
        Intent browser = shadowOf(login.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        HttpURLConnection authorize = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the Location header carrying the app's return URI with
        // the code can be read.
        authorize.setInstanceFollowRedirects(false);
        String redirect = authorize.getHeaderField("Location");
        assertTrue(redirect, redirect.startsWith("indexhrapp://login?code="));
        // Delivering the redirect as a new intent mimics the browser returning to the app, and the
        // code exchange then runs asynchronously.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        // Up to 50 idle rounds, about 50 seconds of looper time, run until LoginActivity finishes;
        // the assert after the loop fails if it never does.
        for (int i = 0; i < 50 && !login.get().isFinishing(); i++) {
            idle();
        }
        assertTrue(login.get().isFinishing());
        return login;
    }

    private CommentsFragment find(SingleArticleActivity activity) {
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Depth-first search through every fragment and its child managers. An ArticleFragment with a
     * non-null commentsFragment answers directly, without searching its children. Otherwise a
     * CommentsFragment is returned itself, and any other fragment has its children searched. Null
     * means none was found.
     */
    private static CommentsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ArticleFragment && ((ArticleFragment) fragment).commentsFragment != null) {
                return ((ArticleFragment) fragment).commentsFragment;
            }
            if (fragment instanceof CommentsFragment) {
                return (CommentsFragment) fragment;
            }
            CommentsFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void signInFromALoggedOutActionResumesItAndStoresTheTokens() throws Exception {
        CommentsViewModel model = openComments();
        assertFalse(state(model).isUserLoggedIn());
        // The token count is read before acting, so the later check expects exactly one new access
        // token from this sign-in.
        int tokens = server.accessTokensIssued();
        // While logged out, a reaction does not reach the server; it starts the login activity for
        // a result from the host of the comments fragment.
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(1, true, false)));
        idle();
        Activity host = find(activity).requireActivity();
        Intent loginIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<LoginActivity> login = signIn(loginIntent);
        assertEquals(tokens + 1, server.accessTokensIssued());
        SharedPreferenceRepository preferences = AppGraph.provided(app, "sharedPreferenceRepository");
        assertNotNull(preferences.getAccessToken());
        assertNotNull(preferences.getRefreshToken());
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        // The login result is fed back to the host by hand, and the model then resumes the pending
        // like.
        shadowOf(host).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login.get()).getResultIntent());
        idle();
        CommentsUiData liked = state(model).getCommentsList().get(0);
        assertTrue(state(model).isUserLoggedIn());
        // The resumed like is both recorded as this user's reaction and counted, giving 3 likes on
        // the first comment.
        assertEquals(CommentReactionType.LIKE, liked.getReactionType());
        assertEquals(3, liked.getNumberOfLikes());
    }

    /** Signed in as from the drawer, then the article's comments opened. */
    private CommentsViewModel signedInComments(int article) throws Exception {
        // Signing in from a plain LoginActivity intent stores the tokens before the article opens,
        // so the comments load already logged in.
        signIn(new Intent(app, LoginActivity.class));
        CommentsViewModel model = openComments(article);
        assertTrue(state(model).isUserLoggedIn());
        return model;
    }

    private static CommentsUiData comment(CommentsViewModel model, int id) {
        // A linear search by id over the state's comments list; null means the comment is not
        // there, which the deletion checks rely on.
        for (CommentsUiData data : state(model).getCommentsList()) {
            if (data.getCommentId() == id) {
                return data;
            }
        }
        return null;
    }

    /** The first node of the Compose view's semantics tree with this action and text. */
    private static SemanticsNode node(View compose, SemanticsPropertyKey<?> action, String text) {
        // The view must be a ViewGroup whose first child is the Compose root implementing
        // ViewRootForTest. The unmerged tree is searched so that nodes inside merged components
        // stay reachable.
        return node(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0)).getSemanticsOwner()
                .getUnmergedRootSemanticsNode(), action, text);
    }

    private static SemanticsNode node(SemanticsNode node, SemanticsPropertyKey<?> action, String text) {
        // Missing text becomes the string null. The list's toString joins all of the texts, so a
        // partial match in any entry counts, and an empty search text matches every node that
        // carries the action.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (node.getConfig().contains(action) && String.valueOf(texts).contains(text)) {
            return node;
        }
        // Children are searched depth-first in order, so the first match in tree order wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, action, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void expandsRepliesOpensTheBoundReplyInputAndPostsAReply() throws Exception {
        CommentsViewModel model = signedInComments(ARTICLE);
        RepliesResponse listed = comment(model, 2).getReplies();
        // The replies already listed with the comment decide the skip of the next page: with none
        // listed, or a null replies object, the request asks for skip 0 and take 10.
        int before = listed == null ? 0 : listed.getComments().size();
        model.onAction(new CommentsAction.LoadReplies(2));
        idle();
        int shown = comment(model, 2).getReplies().getComments().size();
        assertEquals(comment(model, 2).getReplyCount(), shown);
        assertTrue(server.requests().contains("GET /api/comments/replies?commentId=2&skip=" + before + "&take=10"));

        // The composer opens for comment 2 in the article's bottom sheet; the reply is typed and
        // posted through it.
        model.onAction(new CommentsAction.SelectReply(2));
        idle();
        assertEquals(2, state(model).getSelectedReplyId());
        View sheet = activity.findViewById(R.id.reply_input_view);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        int count = server.commentCount(THREAD);
        // The empty search text makes this the first node with a SetText action, which is the
        // composer's text field.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> type =
                node(sheet, SemanticsActions.INSTANCE.getSetText(), "").getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // Invoking the semantics SetText action types as a user would; the model's reply text is
        // updated through the field's callback.
        type.getAction().invoke(new AnnotatedString("Vozi i nedjeljom.", Collections.emptyList(), Collections.emptyList()));
        idle();
        assertEquals("Vozi i nedjeljom.", state(model).getReplyTextInput());
        // The button is found by the label of this resource id upper-cased, since that is how its
        // text appears in the semantics tree.
        String post = app.getString(2131886176).toUpperCase(Locale.ROOT);
        node(sheet, SemanticsActions.INSTANCE.getOnClick(), post).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
        assertEquals(count + 1, server.commentCount(THREAD));
        assertEquals(shown + 1, comment(model, 2).getReplies().getComments().size());
        assertFalse(state(model).getShowReplyInput());
    }

    @Test
    public void postsACommentOrShowsTheServersErrorStatus() throws Exception {
        CommentsViewModel model = signedInComments(101);
        int count = server.commentCount(5101);
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.PostComment(
                new PostCommentRequest(new String(new char[1501]).replace('\0', 'a'), 5101, null))));
        idle();
        assertEquals("Komentar smije imati najviše 1500 znakova.", state(model).getShowCommentErrorMessage());
        assertEquals(count, server.commentCount(5101));

        model.onAction(new CommentsAction.SetComposerText("Vrijedi i za podstanare."));
        // Changing the composer text clears the length error without an idle, so the clearing
        // happens synchronously in the model.
        assertNull(state(model).getShowCommentErrorMessage());
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.PostComment(
                new PostCommentRequest(state(model).getTextInput(), 5101, null))));
        idle();
        assertEquals(count + 1, server.commentCount(5101));
        // A new comment is placed first in the list, and the displayed total grows by one with it.
        CommentsUiData posted = state(model).getCommentsList().get(0);
        assertEquals("Vrijedi i za podstanare.", posted.getContent());
        assertEquals(count + 1, state(model).getCommentsCount());
    }

    @Test
    public void likesDislikesReportsDeactivatesOwnAndBlocks() throws Exception {
        CommentsViewModel model = signedInComments(201);
        // The reactions on comment 5 go through three steps. A like gives 3 likes; switching to
        // dislike moves the reaction, giving 2 likes and 2 dislikes; disliking again withdraws it,
        // giving 1 dislike and no reaction.
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(5, true, false)));
        idle();
        assertEquals(3, comment(model, 5).getNumberOfLikes());
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(5, false, false)));
        idle();
        assertEquals(2, comment(model, 5).getNumberOfLikes());
        assertEquals(2, comment(model, 5).getNumberOfDislikes());
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(5, false, false)));
        idle();
        assertEquals(1, comment(model, 5).getNumberOfDislikes());
        assertNull(comment(model, 5).getReactionType());

        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReportUser(new CommentReportRequest(5))));
        idle();
        assertTrue(comment(model, 5).getReported());
        assertEquals(1, server.reportCount(5));

        model.onAction(new CommentsAction.UserAction(new CommentUserAction.PostComment(
                new PostCommentRequest("Odličan derbi.", 5201, null))));
        idle();
        // The id of the own comment is taken from the top of the list, where a new post lands, and
        // the count is read after posting so that the deletion expects one fewer.
        int own = state(model).getCommentsList().get(0).getCommentId();
        int count = server.commentCount(5201);
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.DeleteComment(own)));
        idle();
        assertNull(comment(model, own));
        assertEquals(count - 1, server.commentCount(5201));

        // A deleted own reply leaves its parent's reply count as it was before the reply.
        int replies = comment(model, 5).getReplyCount();
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.PostReply(
                new PostCommentRequest("Slažem se.", 5201, 5))));
        idle();
        assertEquals(replies + 1, comment(model, 5).getReplyCount());
        // New replies are appended, so the reply just posted sits at index replies, the old reply
        // count; this holds only if all earlier replies are loaded.
        int reply = comment(model, 5).getReplies().getComments().get(replies).getCommentId();
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.DeleteComment(reply)));
        idle();
        assertEquals(replies, comment(model, 5).getReplyCount());

        // Blocking poster 4 is recorded on the server for user 1, the signed-in profile id.
        // Comment 6 then shows the string of this resource id in place of its content.
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.BlockUser(4)));
        idle();
        assertTrue(server.isBlocked(1, 4));
        assertEquals(app.getString(2131886164), comment(model, 6).getContent());
    }

    @Test
    public void expiredTokenIsRefreshedOnceElseTheSessionEndsAndLoginOpens() throws Exception {
        CommentsViewModel model = signedInComments(101);
        SharedPreferenceRepository preferences = AppGraph.provided(app, "sharedPreferenceRepository");
        // The stored token is kept so the test can show that the refresh replaced it.
        String expired = preferences.getAccessToken();
        server.expireAccessTokens();
        int tokens = server.accessTokensIssued();
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(8, true, false)));
        // Up to five idle rounds run while the like is still unset, because the refresh adds a
        // round trip before the reaction is sent again.
        for (int i = 0; i < 5 && comment(model, 8).getReactionType() == null; i++) {
            idle();
        }
        assertEquals(CommentReactionType.LIKE, comment(model, 8).getReactionType());
        // Exactly one new access token is issued: the expired token was refreshed once.
        assertEquals(tokens + 1, server.accessTokensIssued());
        assertNotEquals(expired, preferences.getAccessToken());

        server.expireAccessTokens();
        // With no refresh token the refresh cannot happen, so the session is cleared and login is
        // started for a result from the screen.
        preferences.clearRefreshToken();
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.ReactToComment(8, true, false)));
        idle();
        assertNull(preferences.getAccessToken());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** The profile's id marks the signed-in user's own comments. */
    @Test
    public void ownCommentsAreMarkedByTheProfileId() throws Exception {
        CommentsViewModel model = signedInComments(101);
        // The profile request is made as part of signing in or loading, and its id, 1 here, is
        // kept in state to compare with each comment's poster id.
        assertTrue(server.requests().contains("GET /api/profile/me"));
        assertEquals(1, state(model).getId());
        model.onAction(new CommentsAction.UserAction(new CommentUserAction.PostComment(
                new PostCommentRequest("Moj komentar.", 5101, null))));
        idle();
        assertEquals(state(model).getId(), state(model).getCommentsList().get(0).getPosterId());
        assertTrue(comment(model, 8).getPosterId() != state(model).getId());
    }

    @Test
    public void commentsMapToTheirUiDataWithUtcDates() throws Exception {
        RestInterface rest = AppGraph.provided(app, "restInterface");
        // Fetched straight from the REST interface with the thread, skip 0 and take 10 that the
        // screen uses, bypassing the view model so that CommentsMapper is tested alone.
        Comments first = rest.getComments(null, 2, THREAD, 0, 10).blockingGet().getComments().get(0);
        CommentsUiData data = new CommentsMapper().map(first);
        assertEquals(1, data.getCommentId());
        assertEquals(THREAD, data.getCommentsThreadId());
        assertEquals("Konačno, čekali smo ovo godinama.", data.getContent());
        assertEquals("Ivana Perić", data.getPosterFullName());
        assertEquals("IP", data.getPosterInitials());
        assertEquals(first.getCreatedBeforeText(), data.getCreatedBeforeText());
        // The mapped date is parsed with the app's comment formatter and read as UTC. It must lie
        // 14 to 16 minutes before now, a window that allows for the test's run time and for
        // toMinutes rounding down; reading it in another zone would shift it by that zone's
        // offset.
        long minutes = Duration.between(LocalDateTime.parse(data.getCreatedDateUtc(),
                CommentDateFormatterKt.getCommentDateFormatter()).toInstant(ZoneOffset.UTC), Instant.now()).toMinutes();
        assertTrue(String.valueOf(minutes), minutes >= 14 && minutes <= 16);
    }

    @Test
    public void postErrorStatusesMapFromTheirCodes() throws Exception {
        Gson gson = AppGraph.provided(app, "gson");
        // The code arrives as the JSON string "7" and still maps to ERROR_7, whose value is the
        // number 7; the capitalised field names are the ones Gson reads.
        PostCommentResponse refused = gson.fromJson("{\"Success\":false,\"AutoBanned\":true,"
                + "\"Error\":{\"Code\":\"7\",\"Message\":\"Blokiran.\"}}", PostCommentResponse.class);
        assertFalse(refused.getSuccess());
        assertTrue(refused.getAutoBanned());
        assertEquals(PostCommentErrorStatusCode.ERROR_7, refused.getError().getCode());
        assertEquals(7, refused.getError().getCode().getValue());
        // A bare error status object decodes on its own, so mapping the code does not depend on
        // the enclosing response.
        assertEquals(PostCommentErrorStatusCode.ERROR_3, gson.fromJson("{\"Code\":\"3\"}",
                PostCommentErrorStatus.class).getCode());
    }

    private static CommentsUiState state(CommentsViewModel model) {
        // A snapshot of the model's current UI state; the tests read it again after each idle
        // rather than holding on to it.
        return model.getUiState().getValue();
    }

    @Test
    public void showsCommentsWithSortTypesPagingAndSortChange() {
        CommentsViewModel model = openComments();
        CommentsUiState state = state(model);
        assertEquals(1, state.getCommentsList().get(0).getCommentId());
        assertEquals(3, state.getSortTypes().size());
        // The picker shows the first sort type: the oldest-first order the list comes in (sortBy=2).
        assertEquals("Najstarije", state.getSortTypes().get(0).getDescription());
        assertEquals(2, state.getCommentsList().size());
        assertTrue(server.requests().toString(), server.requests().contains(
                "GET /api/comments?sortBy=2&commentThreadId=" + THREAD + "&skip=0&take=10"));

        // LoadMore skips the comments already loaded, 2 here, so the next page is requested with
        // skip 2 under the same sort.
        model.onAction(new CommentsAction.LoadMore(THREAD));
        idle();
        assertTrue(server.requests().contains("GET /api/comments?sortBy=2&commentThreadId=" + THREAD + "&skip=2&take=10"));
        // Changing the sort to 1 restarts paging at skip 0 and replaces the list, so comment 2
        // leads and the size stays 2 instead of growing.
        model.onAction(new CommentsAction.LoadComments(1, THREAD));
        idle();
        assertEquals(1, state(model).getSelectedSortType());
        assertEquals(2, state(model).getCommentsList().get(0).getCommentId());
        assertTrue(server.requests().contains("GET /api/comments?sortBy=1&commentThreadId=" + THREAD + "&skip=0&take=10"));
        assertEquals(2, state(model).getCommentsList().size());
    }
}
