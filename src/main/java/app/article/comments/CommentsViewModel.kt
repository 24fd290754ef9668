/*
 * Drives the article comments screen: start loads the profile, the sort options and the first page
 * of comments, and onAction then routes UI actions to paging, re-sorting, replies, reactions,
 * reports, blocking and deletion. Each operation runs in viewModelScope and reports its result by
 * replacing the CommentsUiState held in uiState, while one-off login, URL and error signals go out
 * through eventFlow. Requests that need the user's identity go through executeWithTokenRefresh,
 * which retries once after a token refresh and opens login when that fails. User actions are gated
 * on isUserLoggedIn, and when it is false, login opens with the pending action so that
 * LoginCompleted can replay it.
 */
package app.article.comments

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.api.factory.TokenRefresher
import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.Comments
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper
import hr.dalnobex.indexme.article.fragment.models.CommentsReactResponse
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import hr.dalnobex.indexme.article.fragment.models.SortType
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import usecases.ApiResult
import usecases.BlockUserApi
import usecases.CommentReactionApi
import usecases.CommentReportApi
import usecases.CommentsApi
import usecases.GetCommentsApi
import usecases.LoadMoreCommentsApi
import usecases.PostCommentApi
import usecases.ProfileInfoApi
import usecases.RepliesApi
import usecases.SortTypeApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The use cases return RxJava 3 sources that are awaited inside coroutines; the calls made through
 * executeWithTokenRefresh receive a token it has checked, while the listing calls receive
 * tokenManager's possibly null token directly.
 */
class CommentsViewModel(
    private val getCommentsUseCase: GetCommentsApi,
    private val loadMoreCommentsUseCase: LoadMoreCommentsApi,
    private val getRepliesUseCase: RepliesApi,
    private val getSortTypeUseCase: SortTypeApi,
    private val blockUserUseCase: BlockUserApi,
    private val reportCommentUseCase: CommentReportApi,
    private val reactToCommentUseCase: CommentReactionApi,
    private val postCommentUseCase: PostCommentApi,
    private val getProfileInfoUseCase: ProfileInfoApi,
    private val deactivateCommentUseCase: CommentsApi,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val mapper: CommentsMapper,
    private val resources: Resources,
    private val tokenManager: TokenRefresher,
) : BaseViewModel<CommentsUiState, CommentsAction>() {

    /**
     * The starting state derives isUserLoggedIn from whether an access token is stored. sortTypes
     * holds one entry with id 1 and an empty description until loadSortTypes replaces it, and
     * selectedSortType starts at 2, which is the sort value that loadComments sends.
     */
    override val uiState: MutableStateFlow<CommentsUiState> = MutableStateFlow(
        CommentsUiState(
            id = 0,
            textInput = "",
            replyTextInput = "",
            likesCount = 0,
            dislikesCount = 0,
            repliesCount = 0,
            authorProfileImage = null,
            authorProfileInitials = null,
            authorName = "",
            timestamp = "",
            hasReplies = false,
            isUserLoggedIn = sharedPreferenceRepository.getAccessToken() != null,
            sortTypes = listOf(SortType(id = 1, description = "")),
            selectedSortType = 2,
            commentsList = emptyList(),
            remainingCommentsCount = 0,
            commentsCount = 0,
            showReplyInput = false,
            shouldResetRepliesVisibility = false,
            lastPostedCommentId = null,
            isLoading = false,
            showCommentErrorMessage = null,
            showReplyErrorMessage = null,
            selectedReplyId = 0,
        ),
    )

    /**
     * With default settings this flow has no replay or buffer, so an effect emitted while nothing
     * collects is dropped, and emit suspends until the current collectors take it.
     */
    private val eventChannel = MutableSharedFlow<Effect>()
    val eventFlow: SharedFlow<Effect> = eventChannel

    /**
     * The listener reacts only when the access_token key changes while a token is present; it then
     * marks the user as logged in and reloads the profile, and a cleared token does not enter this
     * branch. It is kept in a field so that onCleared can unregister the same instance.
     */
    private var preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "access_token" && sharedPreferenceRepository.getAccessToken() != null) {
            uiState.update { it.copy(isUserLoggedIn = sharedPreferenceRepository.getAccessToken() != null) }
            // The listener callback is not suspend, so the profile reload needs its own coroutine.
            viewModelScope.launch {
                loadProfileIfLoggedIn()
            }
        }
    }

    // Replies posted in this session, left out when computing the replies offset
    private val pendingComments: MutableSet<Comments> = LinkedHashSet()

    /**
     * The three loads run in order in one coroutine. loadProfileData does not catch exceptions, so
     * if its request throws, the outer catch emits ShowError and neither the sort types nor the
     * comments are loaded. loadSortTypes and loadComments catch their own exceptions, so a failure
     * in one of them does not stop the step after it.
     */
    fun start(articleId: Int) {
        viewModelScope.launch {
            try {
                loadProfileData()
                loadSortTypes()
                loadComments(articleId)
            } catch (e: Exception) {
                eventChannel.emit(Effect.ShowError)
                Logger.tag("CommentsViewModel").logException(e, "Error fetching comments")
            }
        }
        // The listener is registered here and unregistered in onCleared, so token changes stop
        // reaching the view model once it is cleared.
        sharedPreferenceRepository.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onCleared() {
        super.onCleared()
        sharedPreferenceRepository.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    suspend fun loadProfileData() {
        // When the result is an error, including the no-token case, the method only logs it and
        // leaves id, image and initials at their previous values.
        when (val result = executeWithTokenRefresh { getProfileInfoUseCase.getProfile(it).await() }) {
            is ApiResult.Success -> {
                val profile = result.data
                uiState.update { currentState ->
                    currentState.copy(
                        id = profile.id,
                        authorProfileImage = profile.profileImagePathAbsolute,
                        authorProfileInitials = profile.profileInitials,
                    )
                }
            }

            is ApiResult.Error -> Logger.error("Error: ${result.code}, message: ${result.message}")
        }
    }

    // Runs the call with the stored access token and retries once with a refreshed token on 401.
    private suspend fun <T> executeWithTokenRefresh(
        apiCall: suspend (token: String) -> ApiResult<T>,
    ): ApiResult<T> {
        // Without a stored token no request is made, and the caller gets a synthetic 400 error,
        // which the method does not treat as an expired session.
        val accessToken = tokenManager.getAccessToken()
            ?: return ApiResult.Error(
                code = 400,
                message = "No access token available",
            )

        val response = apiCall(accessToken)
        // A success returns at once, and an error with any code other than 401 is logged and
        // returned without a refresh.
        if (response !is ApiResult.Error) {
            return response
        }
        if (response.code != 401) {
            Logger.error("Request failed with code ${response.code}: ${response.message}")
            return response
        }

        // refreshToken suspends until the TokenRefresher listener fires. If it throws, the session
        // is cleared, login is opened, and a 401 error is returned so that callers take their
        // error branch.
        val newToken = try {
            refreshToken()
        } catch (e: Exception) {
            Logger.error("Token refresh failed: ${e.message}")
            handleSessionExpired()
            return ApiResult.Error(401, "Token refresh failed")
        }

        // The request runs at most twice. If the retry with the new token fails with any code, the
        // session is treated as expired; for example, a first 401, a successful refresh and a
        // retry returning 500 end in handleSessionExpired.
        val retry = apiCall(newToken)
        if (retry is ApiResult.Error) {
            Logger.error("Request failed after token refresh: ${retry.message}")
            handleSessionExpired()
        }
        return retry
    }

    /**
     * This bridges the callback-based refresh into a suspend call, which resumes with the new
     * token or throws the listener's failure.
     */
    private suspend fun refreshToken(): String =
        suspendCancellableCoroutine { continuation ->
            tokenManager.refresh(TokenRefreshCallback(continuation))
        }

    // Resumes the waiting coroutine with the refreshed token or the failure.
    internal class TokenRefreshCallback(
        private val continuation: CancellableContinuation<String>
    ) : TokenRefresher.TokenRefreshListener {
        /**
         * Resuming with an exception makes the awaiting call throw; executeWithTokenRefresh turns
         * it into the session-expired path.
         */
        override fun onTokenRefreshFailed() {
            continuation.resumeWithException(Exception("Token refresh failed"))
        }

        /**
         * The continuation accepts only one resume, so a second callback on the same listener
         * would throw IllegalStateException.
         */
        override fun onTokenRefreshed(newToken: String) {
            continuation.resume(newToken)
        }
    }

    /**
     * This clears the tokens held by tokenManager and asks the screen to open login with a null
     * action. The emit runs in a new coroutine because this method is also called from
     * selectReply, which is not suspend.
     */
    private fun handleSessionExpired() {
        tokenManager.clear()
        viewModelScope.launch {
            eventChannel.emit(Effect.OpenLogin(null))
        }
    }

    /**
     * On success the placeholder sort list is replaced. On failure the initial single entry stays
     * and ShowError is emitted.
     */
    private suspend fun loadSortTypes() {
        try {
            val sortTypes = getSortTypeUseCase.getSortTypes().await()
            uiState.update { it.copy(sortTypes = sortTypes) }
        } catch (e: Exception) {
            eventChannel.emit(Effect.ShowError)
            Logger.tag("CommentsViewModel").logException(e, "Error fetching comments")
        }
    }

    /**
     * Appends the next page after the comments already shown, using the current list size as the
     * offset, so 10 loaded comments give offset 10 with limit 10; the fallback of 10 applies only
     * to a null list. remainingCommentsCount is recomputed from the server total: with totalCount
     * 25, 10 shown and 10 new, it becomes 5. The request uses selectedSortType, so paging follows
     * the current sort.
     */
    private fun loadMoreComments(commentId: Int) {
        viewModelScope.launch {
            try {
                val currentState = uiState.value
                val offset = currentState.commentsList?.size ?: 10
                val limit = 10
                val token = tokenManager.getAccessToken()
                val sort = currentState.selectedSortType

                val response = loadMoreCommentsUseCase.load(sort, commentId, offset, limit, token).await()

                val newCommentsList = response.comments?.map(mapper::map) ?: listOf()

                uiState.update { state ->
                    state.copy(
                        commentsList = (state.commentsList ?: listOf()) + newCommentsList,
                        remainingCommentsCount = response.totalCount - (state.commentsList?.size ?: 0) - newCommentsList.size,
                    )
                }
            } catch (e: Exception) {
                eventChannel.emit(Effect.ShowError)
                Logger.tag("CommentsViewModel").logException(e, "Error fetching additional comments")
            }
        }
    }

    /**
     * Loads the first page for start with offset 0, limit 10 and sort value 2, whatever
     * selectedSortType holds. remainingCommentsCount is totalCount minus 10, so 23 gives 13 and a
     * total under 10 gives a negative number. commentsCount takes totalCountWithReplies, so it
     * includes replies.
     */
    private suspend fun loadComments(commentId: Int) {
        try {
            val offset = 0
            val limit = 10
            val token = tokenManager.getAccessToken()
            val sort = 2

            val response = getCommentsUseCase.get(sort, commentId, offset, limit, token).await()
            val commentsList = response.comments?.map(mapper::map) ?: listOf()

            uiState.update { currentState ->
                currentState.copy(
                    commentsList = commentsList,
                    remainingCommentsCount = response.totalCount - limit,
                    commentsCount = response.totalCountWithReplies,
                    shouldResetRepliesVisibility = false,
                )
            }
        } catch (e: Exception) {
            eventChannel.emit(Effect.ShowError)
            Logger.tag("CommentsViewModel").logException(e, "Error fetching comments")
        }
    }

    /**
     * Reloads the first page under another sort value and stores it in selectedSortType only after
     * success, so a failed request keeps the previous sort. It sets shouldResetRepliesVisibility
     * to true, which loadComments and loadReplies set back to false, and unlike loadComments it
     * leaves commentsCount unchanged.
     */
    private fun fetchComments(sortType: Int, articleId: Int) {
        viewModelScope.launch {
            try {
                val offset = 0
                val limit = 10
                val token = tokenManager.getAccessToken()

                val response = getCommentsUseCase.get(sortType, articleId, offset, limit, token).await()
                val commentsList = response.comments?.map(mapper::map) ?: listOf()

                uiState.update { currentState ->
                    currentState.copy(
                        selectedSortType = sortType,
                        commentsList = commentsList,
                        remainingCommentsCount = response.totalCount - limit,
                        shouldResetRepliesVisibility = true,
                    )
                }
            } catch (e: Exception) {
                eventChannel.emit(Effect.ShowError)
                Logger.tag("CommentsViewModel").logException(e, "Error fetching comments")
            }
        }
    }

    /**
     * handleUserAction is not suspend, so this wrapper starts the reaction request in its own
     * coroutine.
     */
    private fun reactToComment(commentId: Int, isUserComment: Boolean, commentReactionType: CommentReactionType) {
        viewModelScope.launch { handleReactionToComment(commentId, isUserComment, commentReactionType) }
    }

    /**
     * This searches only top-level comments and returns null both when the id is absent and when
     * no reaction is set.
     */
    private fun findReactionType(commentId: Int, state: CommentsUiState): CommentReactionType? =
        state.commentsList?.find { it.commentId == commentId }?.reactionType

    /**
     * This searches the replies of every top-level comment, flattened into one list, and does not
     * check the top-level comments themselves.
     */
    private fun findReplyReactionType(commentId: Int, state: CommentsUiState): CommentReactionType? =
        state.commentsList
            ?.flatMap { data -> data.replies?.comments ?: emptyList() }
            ?.find { it.commentId == commentId }
            ?.reactionType

    /**
     * The server's counts replace the local ones rather than the local values being adjusted by
     * one, so after each reaction the shown numbers match the server. Only the top-level comment
     * with this id changes.
     */
    private fun updateReactionCounts(commentId: Int, response: CommentsReactResponse, newReaction: CommentReactionType?) {
        uiState.update { state ->
            state.copy(
                commentsList = state.commentsList?.map { data ->
                    if (data.commentId == commentId) {
                        data.copy(
                            numberOfLikes = response.numberOfLikes,
                            numberOfDislikes = response.numberOfDislikes,
                            reactionType = newReaction,
                        )
                    } else {
                        data
                    }
                },
            )
        }
    }

    /**
     * The walk is the same as in updateReactionCounts but goes into each comment's replies, and
     * every top-level entry is copied even when none of its replies match.
     */
    private fun updateReplyReactionCounts(commentId: Int, response: CommentsReactResponse, newReaction: CommentReactionType?) {
        uiState.update { state ->
            state.copy(
                commentsList = state.commentsList?.map { data ->
                    data.copy(
                        replies = data.replies?.let { replies ->
                            replies.copy(
                                comments = replies.comments?.map { reply ->
                                    if (reply.commentId == commentId) {
                                        reply.copy(
                                            numberOfLikes = response.numberOfLikes,
                                            numberOfDislikes = response.numberOfDislikes,
                                            reactionType = newReaction,
                                        )
                                    } else {
                                        reply
                                    }
                                },
                            )
                        },
                    )
                },
            )
        }
    }

    /**
     * The given value goes straight into isUserLoggedIn, which is the flag that selectReply and
     * handleUserAction read.
     */
    fun setOnFocus(value: Boolean) {
        uiState.update { state ->
            state.copy(isUserLoggedIn = value)
        }
    }

    /**
     * There are two checks: a false flag opens login with no action attached, and a true flag
     * without a stored token is handled as an expired session. When both pass, the reply draft is
     * emptied and the reply input opens under the chosen comment.
     */
    private fun selectReply(commentId: Int) {
        if (!uiState.value.isUserLoggedIn) {
            emitUserAction(null)
            return
        }
        if (sharedPreferenceRepository.getAccessToken() != null) {
            uiState.update { state ->
                state.copy(
                    replyTextInput = "",
                    showReplyInput = true,
                    selectedReplyId = commentId,
                )
            }
        } else {
            handleSessionExpired()
        }
    }

    /**
     * When the server answers true, the content of every loaded comment and reply by this poster
     * is replaced with the string resource at that id, and a false answer changes nothing locally.
     * Replies are visited only in the else branch, so the replies under a top-level comment by the
     * blocked poster are left as they are.
     */
    private fun blockUser(userId: Int) {
        viewModelScope.launch {
            when (val result = executeWithTokenRefresh { blockUserUseCase.block(userId, it).await() }) {
                is ApiResult.Success -> {
                    if (result.data) {
                        uiState.update { state ->
                            state.copy(
                                commentsList = state.commentsList?.map { data ->
                                    if (data.posterId == userId) {
                                        data.copy(content = resources.getString(2131886164))
                                    } else {
                                        data.copy(
                                            replies = data.replies?.let { replies ->
                                                replies.copy(
                                                    comments = replies.comments?.map { reply ->
                                                        if (reply.posterId == userId) {
                                                            reply.copy(content = resources.getString(2131886164))
                                                        } else {
                                                            reply
                                                        }
                                                    },
                                                )
                                            },
                                        )
                                    }
                                },
                            )
                        }
                    }
                }

                is ApiResult.Error -> Logger.error("Error: ${result.code}, message: ${result.message}")
            }
        }
    }

    /**
     * Login opens with this action attached so that LoginCompleted can run it afterwards; with
     * null, no action is attached.
     */
    private fun emitUserAction(action: CommentUserAction?) {
        viewModelScope.launch {
            eventChannel.emit(Effect.OpenLogin(action))
        }
    }

    /**
     * Loading is also ended here, because showing this error is the last step of a failed comment
     * post.
     */
    private fun showCommentError(message: String) {
        uiState.update { state ->
            state.copy(showCommentErrorMessage = message, isLoading = false)
        }
    }

    private fun showReplyError(text: String) {
        uiState.update { state ->
            state.copy(showReplyErrorMessage = text, isLoading = false)
        }
    }

    /**
     * Stores the main comment draft, and typing in either input clears both error messages.
     */
    private fun setErrorTextInput(text: String) {
        uiState.update { state ->
            state.copy(
                textInput = text,
                showCommentErrorMessage = null,
                showReplyErrorMessage = null,
            )
        }
    }

    /**
     * Stores the reply draft and clears both error messages in the same way as setErrorTextInput.
     */
    private fun setReplyTextInput(text: String) {
        uiState.update { state ->
            state.copy(
                replyTextInput = text,
                showCommentErrorMessage = null,
                showReplyErrorMessage = null,
            )
        }
    }

    /**
     * After a successful deactivation the id is removed wherever it is found. A reply is filtered
     * out of its parent, whose totalCount and replyCount drop by one, and a top-level comment is
     * removed by the trailing filter. commentsCount drops by one in both cases; for example,
     * deleting one of 3 replies leaves totalCount 2 and replyCount 2. An error only emits
     * ShowError.
     */
    private fun deleteComment(commentId: Int) {
        viewModelScope.launch {
            when (executeWithTokenRefresh { deactivateCommentUseCase.deactivate(commentId, it).await() }) {
                is ApiResult.Success -> {
                    uiState.update { state ->
                        state.copy(
                            commentsList = state.commentsList?.map { data ->
                                val replies = data.replies
                                val comments = replies?.comments
                                if (replies != null && comments != null && comments.any { it.commentId == commentId }) {
                                    val updatedReplies = replies.copy(
                                        totalCount = replies.totalCount - 1,
                                        comments = comments.filter { it.commentId != commentId },
                                    )
                                    data.copy(replyCount = updatedReplies.totalCount, replies = updatedReplies)
                                } else {
                                    data
                                }
                            }?.filter { it.commentId != commentId },
                            commentsCount = uiState.value.commentsCount - 1,
                        )
                    }
                }

                is ApiResult.Error -> eventChannel.emit(Effect.ShowError)
            }
        }
    }

    /**
     * Closes and empties the reply composer and returns selectedReplyId to 0, its initial value.
     */
    private fun resetComposerState() {
        uiState.update {
            it.copy(
                replyTextInput = "",
                showReplyInput = false,
                showReplyErrorMessage = null,
                selectedReplyId = 0,
            )
        }
    }

    /**
     * Content that is blank or only whitespace is dropped before any request is made or the
     * loading flag is set. On success the mapped comment goes to the top of the list and
     * commentsCount rises by one.
     */
    private fun postComment(request: PostCommentRequest) {
        if (request.content.isBlank()) return

        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }

            val response = executeWithTokenRefresh {
                postCommentUseCase.post(request, it).await()
            }

            when (response) {
                is ApiResult.Success -> {
                    val result = response.data
                    if (result.success) {
                        val newComment = mapper.map(result.comment)
                        val updatedComments = listOf(newComment) + (uiState.value.commentsList ?: emptyList())
                        uiState.update {
                            it.copy(
                                commentsList = updatedComments,
                                commentsCount = uiState.value.commentsCount + 1,
                                showCommentErrorMessage = null,
                                isLoading = false,
                            )
                        }
                    } else {
                        val message = result.error.message
                        // A failure without a message clears isLoading and shows nothing.
                        if (message != null) {
                            showCommentError(message)
                        } else {
                            uiState.update { it.copy(isLoading = false) }
                        }
                    }
                }

                is ApiResult.Error -> {
                    // For an ApiResult.Error an empty message counts as missing and leads to
                    // ShowError instead of an inline message. A present message is shown inline,
                    // including the synthetic "No access token available" from
                    // executeWithTokenRefresh.
                    Logger.error("Error: ${response.code}, message: ${response.message}")
                    val message = response.message?.takeIf { it.isNotEmpty() }
                    if (message != null) {
                        showCommentError(message)
                    } else {
                        uiState.update { it.copy(isLoading = false) }
                        eventChannel.emit(Effect.ShowError)
                    }
                }
            }
        }
    }

    /**
     * Validation and failure handling match postComment, but on success the reply is merged into
     * its parent's reply list instead of the top-level list. The reply is also recorded in
     * pendingComments and the reply composer is closed.
     */
    private fun postReply(request: PostCommentRequest) {
        if (request.content.isBlank()) return

        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }

            val response = executeWithTokenRefresh {
                postCommentUseCase.post(request, it).await()
            }

            val result = when (response) {
                is ApiResult.Success -> response.data
                is ApiResult.Error -> {
                    val message = response.message?.takeIf { it.isNotEmpty() }
                    if (message != null) {
                        showReplyError(message)
                    } else {
                        uiState.update { it.copy(isLoading = false) }
                        eventChannel.emit(Effect.ShowError)
                    }
                    return@launch
                }
            }

            if (!result.success) {
                val message = result.error.message
                if (message != null) {
                    showReplyError(message)
                } else {
                    uiState.update { it.copy(isLoading = false) }
                }
                return@launch
            }

            val parentComment = uiState.value.commentsList?.find { it.commentId == request.parentCommentId }
            // The reply is added before loadReplies below runs, so the offset computed there
            // already leaves this reply out.
            pendingComments.add(result.comment)

            // When the parent has no loaded replies, they are fetched first and the total from
            // that response is used as is: a fetched total of 4 stays 4. Otherwise one is added,
            // so a loaded total of 2 becomes 3.
            val hasNoReplies = (parentComment?.replies?.comments ?: emptyList()).isEmpty()
            if (hasNoReplies) {
                // This call passes 3 where the LoadReplies action passes 10, and the !! throws if
                // the request has no parentCommentId.
                loadReplies(request.parentCommentId!!, currentCurrentPage = 3)
            }

            // The list is read after loadReplies has returned, so it includes the fetched replies.
            // If the parent has no replies object, replies stays null and replyCount falls back to
            // 1.
            val updatedComments = uiState.value.commentsList?.map { data ->
                if (data.commentId == request.parentCommentId) {
                    val totalReplies = (data.replies?.totalCount ?: 1) + if (hasNoReplies) 0 else 1
                    // The new reply is appended at the end, and toSet drops an entry equal to one
                    // already present, such as the new reply when loadReplies has already fetched
                    // it.
                    val updatedReplies = data.replies?.let { replies ->
                        replies.copy(
                            totalCount = totalReplies,
                            comments = replies.comments?.addComment(result.comment)?.toSet()?.toList(),
                        )
                    }
                    data.copy(
                        replyCount = updatedReplies?.totalCount ?: 1,
                        replies = updatedReplies,
                    )
                } else {
                    data
                }
            }

            uiState.update {
                it.copy(
                    hasReplies = true,
                    commentsList = updatedComments,
                    showReplyInput = false,
                    showReplyErrorMessage = null,
                    lastPostedCommentId = request.parentCommentId,
                    isLoading = false,
                )
            }

            // resetComposerState also empties the reply draft and returns selectedReplyId to 0,
            // which the update above does not do.
            resetComposerState()
        }
    }

    /**
     * Fetches more replies for one top-level comment and merges them with the replies already
     * loaded. The offset counts the loaded replies minus those posted in this session, because the
     * posted ones were added locally; for example, 5 loaded with 1 pending give offset 4. The
     * merge goes through a set, so a reply returned twice is kept once with the existing replies
     * first. The parent's replies object becomes the response, so its totalCount comes from the
     * server.
     */
    private suspend fun loadReplies(commentId: Int, currentCurrentPage: Int) {
        try {
            val replies = uiState.value.commentsList?.find { it.commentId == commentId }?.replies
            val loadedReplyIds = (replies?.comments?.map { it.commentId } ?: emptyList()).toSet()
            val pendingReplyIds = pendingComments.map { it.commentId }
            val offset = loadedReplyIds.subtract(pendingReplyIds).size

            val response = getRepliesUseCase.get(
                commentId,
                offset,
                currentCurrentPage,
                tokenManager.getAccessToken(),
            ).await()

            val updatedComments = uiState.value.commentsList?.map { data ->
                if (data.commentId == commentId) {
                    val existingReplies = (replies?.comments ?: emptyList()).toSet()
                    val mergedReplies = (existingReplies + (response.comments ?: emptyList())).toSet().toList()
                    data.copy(
                        replies = response.copy(
                            totalCount = response.totalCount,
                            comments = mergedReplies,
                        ),
                    )
                } else {
                    data
                }
            }

            uiState.update { state ->
                state.copy(
                    commentsList = updatedComments,
                    shouldResetRepliesVisibility = false,
                )
            }
        } catch (e: Exception) {
            eventChannel.emit(Effect.ShowError)
            Logger.tag("CommentsViewModel").logException(e, "Error fetching replies")
        }
    }

    /**
     * The report goes through the token wrapper, and only a success flag from the server marks the
     * matching comment or reply as reported. Like blockUser, only the else branch looks inside
     * replies, and every other outcome is only logged.
     */
    private fun reportComment(request: CommentReportRequest) {
        viewModelScope.launch {
            when (val result = executeWithTokenRefresh { reportCommentUseCase.report(request, it).await() }) {
                is ApiResult.Success -> {
                    if (result.data.success) {
                        uiState.update { state ->
                            state.copy(
                                commentsList = state.commentsList?.map { data ->
                                    if (data.commentId == request.commentId) {
                                        data.copy(reported = true)
                                    } else {
                                        data.copy(
                                            replies = data.replies?.let { replies ->
                                                replies.copy(
                                                    comments = replies.comments?.map { reply ->
                                                        if (reply.commentId == request.commentId) {
                                                            reply.copy(reported = true)
                                                        } else {
                                                            reply
                                                        }
                                                    },
                                                )
                                            },
                                        )
                                    }
                                },
                            )
                        }
                        Logger.tag("onReportClick").info("Comment reported successfully")
                    } else {
                        Logger.tag("onReportClick").warn("Failed to report comment")
                    }
                }

                is ApiResult.Error -> Logger.error("Error: ${result.code}, message: ${result.message}")
            }
        }
    }

    /**
     * This is the single gate for actions that need an account: a false flag opens login with this
     * action for LoginCompleted to replay, and otherwise the action is dispatched. Token validity
     * is checked later inside executeWithTokenRefresh.
     */
    private fun handleUserAction(action: CommentUserAction) {
        if (!uiState.value.isUserLoggedIn) {
            emitUserAction(action)
            return
        }

        when (action) {
            is CommentUserAction.DeleteComment -> deleteComment(action.commentId)
            is CommentUserAction.BlockUser -> blockUser(action.userId)
            is CommentUserAction.ReportUser -> reportComment(action.request)
            is CommentUserAction.ReactToComment -> reactToComment(
                action.id,
                action.isReply,
                if (action.isLike) CommentReactionType.LIKE else CommentReactionType.DISLIKE,
            )
            is CommentUserAction.PostComment -> postComment(action.request)
            is CommentUserAction.PostReply -> postReply(action.request)
        }
    }

    /**
     * A reaction toggles: tapping the one already set sends null and clears it, otherwise the
     * tapped type is sent. Current LIKE with a LIKE tap sends null, and current LIKE with a
     * DISLIKE tap sends DISLIKE. When isUserComment is true, replies are searched and updated, and
     * otherwise top-level comments are. Local state changes only after the server reports success,
     * using the counts it returns.
     */
    private suspend fun handleReactionToComment(commentId: Int, isUserComment: Boolean, commentReactionType: CommentReactionType) {
        val state = uiState.value
        val currentReaction = if (isUserComment) {
            findReplyReactionType(commentId, state)
        } else {
            findReactionType(commentId, state)
        }
        val newReaction = commentReactionType.takeUnless { it == currentReaction }

        when (val result = executeWithTokenRefresh { reactToCommentUseCase.react(commentId, newReaction, it).await() }) {
            is ApiResult.Success -> {
                val response = result.data
                if (response.success) {
                    if (isUserComment) {
                        updateReplyReactionCounts(commentId, response, newReaction)
                    } else {
                        updateReactionCounts(commentId, response, newReaction)
                    }
                }
            }

            is ApiResult.Error -> Logger.error("Error: ${result.code}, message: ${result.message}")
        }
    }

    /**
     * Most branches start their own coroutine, so this returns without waiting for a result.
     * LoadComments passes its currentCurrentPage field as the sort type for fetchComments.
     */
    override fun onAction(action: CommentsAction) {
        when (action) {
            is CommentsAction.UserAction -> handleUserAction(action.action)

            is CommentsAction.LoadComments -> fetchComments(action.currentCurrentPage, action.commentId)

            is CommentsAction.LoadReplies -> viewModelScope.launch {
                loadReplies(action.commentId, 10)
            }

            is CommentsAction.SetComposerText -> setErrorTextInput(action.text)

            is CommentsAction.SetDraftText -> setReplyTextInput(action.text)

            is CommentsAction.LoadMore -> loadMoreComments(action.commentId)

            is CommentsAction.SelectReply -> selectReply(action.commentId)

            is CommentsAction.OpenUrl -> viewModelScope.launch {
                eventChannel.emit(Effect.OpenUrl(action.resource))
            }

            CommentsAction.ResetComposer -> resetComposerState()

            // Back from LoginActivity: the logged-in flag is read again from storage and the
            // action that opened login is resumed.
            is CommentsAction.LoginCompleted -> {
                uiState.update { it.copy(isUserLoggedIn = sharedPreferenceRepository.getAccessToken() != null) }
                handleUserAction(action.action)
            }
        }
    }

    /**
     * Public setter used outside onAction; the post flows set and clear isLoading on their own.
     */
    fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * The profile request is skipped when no token is stored, which avoids the synthetic 400
     * result from executeWithTokenRefresh.
     */
    private suspend fun loadProfileIfLoggedIn() {
        if (sharedPreferenceRepository.getAccessToken() != null) {
            loadProfileData()
        }
    }
}

/**
 * Returns a new list with the comment appended at the end and leaves the receiver unchanged, so a
 * new reply goes last while a new top-level comment goes first.
 */
private fun List<Comments>.addComment(comment: Comments): List<Comments> = this + comment
