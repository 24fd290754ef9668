/*
 * Thin wrappers, one per comment endpoint, that each hold the remote client and forward their
 * arguments. Reading classes return the remote Single unchanged. BlockUserApi, CommentReportApi,
 * CommentReactionApi, PostCommentApi, ProfileInfoApi and CommentsApi route it through toApiResult.
 * The remote CommentsApi is imported as CommentsRemote because this file declares its own
 * CommentsApi class, and the two names would otherwise clash.
 */
package usecases

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest
import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest
import hr.dalnobex.indexme.article.fragment.models.CommentReportResponse
import hr.dalnobex.indexme.article.fragment.models.CommentStateChangeResponse
import hr.dalnobex.indexme.article.fragment.models.CommentsReactResponse
import hr.dalnobex.indexme.article.fragment.models.CommentsResponse
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import hr.dalnobex.indexme.article.fragment.models.PostCommentResponse
import hr.dalnobex.indexme.article.fragment.models.ProfileResponse
import hr.dalnobex.indexme.article.fragment.models.RepliesResponse
import hr.dalnobex.indexme.article.fragment.models.SortType
import io.reactivex.rxjava3.core.Single
import app.article.comments2.CommentsApi as CommentsRemote

// The comment screen's use cases, one per server call. The reading calls pass a null token when
// logged out; the authorized calls report HTTP errors as ApiResult.Error.

class GetCommentsApi(private val api: CommentsRemote) {
    /**
     * Arguments are reordered: sort comes first here but fourth in getComments. Callers follow
     * this signature, and the wrapper maps it to the remote's order.
     */
    fun get(sort: Int, threadId: Int, offset: Int, limit: Int, token: String?): Single<CommentsResponse> =
        api.getComments(threadId, offset, limit, sort, token)
}

class LoadMoreCommentsApi(private val api: CommentsRemote) {
    /**
     * Same parameters and order as GetCommentsApi, but calls getCommentsPaged.
     */
    fun load(sort: Int, threadId: Int, offset: Int, limit: Int, token: String?): Single<CommentsResponse> =
        api.getCommentsPaged(threadId, offset, limit, sort, token)
}

class RepliesApi(private val api: CommentsRemote) {
    /**
     * skip and take pass through unchanged, so any paging arithmetic belongs to the caller.
     */
    fun get(commentId: Int, skip: Int, take: Int, token: String?): Single<RepliesResponse> =
        api.getCommentReplies(commentId, skip, take, token)
}

class SortTypeApi(private val api: CommentsRemote) {
    /**
     * Takes no token, unlike the other reading calls.
     */
    fun getSortTypes(): Single<List<SortType>> = api.getSortTypes()
}

class BlockUserApi(private val api: CommentsRemote) {
    /**
     * The token here is a non-null String, so Kotlin callers must have one before blocking. A
     * refused call emits Error with its status instead of failing.
     */
    fun block(userId: Int, token: String): Single<ApiResult<Boolean>> =
        api.blockUser(userId, token).toApiResult()
}

class CommentReportApi(private val api: CommentsRemote) {
    fun report(request: CommentReportRequest, token: String): Single<ApiResult<CommentReportResponse>> =
        api.reportComment(request, token).toApiResult()
}

class CommentReactionApi(private val api: CommentsRemote) {
    /** A null reaction removes the user's reaction. */
    fun react(commentId: Int, reaction: CommentReactionType?, token: String): Single<ApiResult<CommentsReactResponse>> =
        api.reactToComment(CommentReactRequest(commentId, reaction), token).toApiResult()
}

class PostCommentApi(private val api: CommentsRemote) {
    /**
     * A rejected post emits Error with its HTTP code. The caller can check for 401 before retrying
     * with a new token.
     */
    fun post(request: PostCommentRequest, token: String): Single<ApiResult<PostCommentResponse>> =
        api.postComment(request, token).toApiResult()
}

class ProfileInfoApi(private val api: CommentsRemote) {
    fun getProfile(token: String): Single<ApiResult<ProfileResponse>> =
        api.getProfileInfo(token).toApiResult()
}

/**
 * This is the local class whose name forces the alias on the imported remote client.
 */
class CommentsApi(private val api: CommentsRemote) {
    fun deactivate(commentId: Int, token: String): Single<ApiResult<CommentStateChangeResponse>> =
        api.deactivateComment(commentId, token).toApiResult()
}
