package app.article.comments

import a8.await
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest
import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import repository.CommentReactionApi
import repository.CommentReportApi
import repository.CommentsApi
import repository.PostCommentApi
import repository.RepliesApi
import repository.TokenRefresher

internal class CommentsViewModel(
    private val commentsApi: CommentsApi,
    private val repliesApi: RepliesApi,
    private val postCommentApi: PostCommentApi,
    private val commentReactionApi: CommentReactionApi,
    private val commentReportApi: CommentReportApi,
    private val tokenRefresher: TokenRefresher
) : ViewModel() {

    /**
     * Requests a token as soon as the view model exists; the result is discarded, and each request
     * below asks for its own token again.
     */
    init {
        viewModelScope.launch {
            refreshAccessToken()
        }
    }

    // Resumes the waiting coroutine with the refreshed token or the failure.
    internal class TokenRefreshCallback(
        private val continuation: CancellableContinuation<String>
    ) : TokenRefresher.TokenRefreshListener {
        /**
         * Resuming with an exception makes the awaiting call throw, so every request fails when
         * the refresh fails.
         */
        override fun onTokenRefreshFailed() {
            continuation.resumeWithException(Exception("Token refresh failed"))
        }

        /**
         * A continuation may be resumed only once; a second callback from the refresher would
         * throw IllegalStateException.
         */
        override fun onTokenRefreshed(newAccessToken: String) {
            continuation.resume(newAccessToken)
        }
    }

    /**
     * Suspends until the refresher calls back; if the coroutine is cancelled first, the later
     * callback still tries to resume it.
     */
    private suspend fun refreshAccessToken(): String = suspendCancellableCoroutine { continuation ->
        tokenRefresher.refreshToken(TokenRefreshCallback(continuation))
    }

    // Runs an authorized request with a valid access token.
    private suspend fun <T> withAccessToken(block: suspend (String) -> T): T {
        // A fresh token is fetched for every call, so each request costs one refresh round trip
        // first.
        return block(refreshAccessToken())
    }

    suspend fun fetchComments(articleId: Int) =
        withAccessToken { token ->
            commentsApi.fetchComments(articleId, token).await()
        }

    suspend fun fetchReplies(commentId: Int) =
        withAccessToken { token ->
            repliesApi.fetchReplies(commentId, token).await()
        }

    suspend fun postComment(request: PostCommentRequest) =
        withAccessToken { token ->
            postCommentApi.postComment(request, token).await()
        }

    /**
     * Replies go through the same endpoint as top-level comments; the request contents decide
     * which one is sent.
     */
    suspend fun postReply(request: PostCommentRequest) =
        withAccessToken { token ->
            postCommentApi.postComment(request, token).await()
        }

    suspend fun reactToComment(commentId: Int, type: CommentReactionType) =
        withAccessToken { token ->
            val request = CommentReactRequest(commentId, type)
            // Only the comment id and reaction type are sent; the server determines the user from
            // the token.
            commentReactionApi.react(request, token).await()
        }

    suspend fun reportComment(request: CommentReportRequest) =
        withAccessToken { token ->
            commentReportApi.report(request, token).await()
        }
}
