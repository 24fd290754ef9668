package app.article.comments2

import R6.w_2

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest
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
import hr.dalnobex.indexme.base.rest.RestInterface

/**
 * Every authenticated call below sends the raw token prefixed with "Bearer " as its first
 * argument, so callers pass the token without a scheme.
 */
class CommentsRestApi(restInterface: RestInterface) : CommentsApi {
    private val api = restInterface

    override suspend fun reactToComment(request: CommentReactRequest, token: String): w_2<CommentsReactResponse> =
        api.reactToComment("Bearer $token", request)

    override suspend fun deactivateComment(id: Int, token: String): w_2<CommentStateChangeResponse> =
        api.deactivateComment("Bearer $token", id)

    /**
     * The only call here that sends no token, so sort types can load before login.
     */
    override suspend fun getSortTypes(): w_2<List<SortType>> = api.getSortTypes()

    override suspend fun postComment(request: PostCommentRequest, token: String): w_2<PostCommentResponse> =
        api.postComment("Bearer $token", request)

    override suspend fun getCommentReplies(
        commentId: Int, page: Int, pageSize: Int, token: String
    ): w_2<RepliesResponse> = api.getCommentReplies(
        "Bearer $token", commentId, page, pageSize
    )

    override suspend fun blockUser(userId: Int, token: String): w_2<Boolean> =
        api.blockUser("Bearer $token", userId)

    override suspend fun reportComment(request: CommentReportRequest, token: String): w_2<CommentReportResponse> =
        api.reportComment("Bearer $token", request)

    override suspend fun getComments(
        articleId: Int, page: Int, pageSize: Int, sortType: Int, token: String
    ): w_2<CommentsResponse> = api.getComments(
        "Bearer $token",
        articleId,
        page,
        pageSize,
        sortType
    )

    /**
     * Uses the same getComments endpoint with the same arguments as getComments above, so both
     * methods return identical results for the same input.
     */
    override suspend fun getCommentsPaged(
        articleId: Int, page: Int, pageSize: Int, sortType: Int, token: String
    ): w_2<CommentsResponse> = api.getComments(
        "Bearer $token",
        articleId,
        page,
        pageSize,
        sortType
    )

    override suspend fun getProfileInfo(token: String): w_2<ProfileResponse> = api.getProfileInfo("Bearer $token")
}
