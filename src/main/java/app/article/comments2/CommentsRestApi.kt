/*
 * Adapts the comment, reaction, report, block and profile operations of CommentsApi onto
 * RestInterface, returning each Single from that interface without adding operators. The class
 * holds no state beyond the interface reference, so its calls carry no ordering requirement
 * between them.
 */
package app.article.comments2

import io.reactivex.rxjava3.core.Single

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
 * argument, so callers pass the token without a scheme. The reading calls take a null token when
 * logged out; Retrofit then leaves the Authorization header out.
 */
class CommentsRestApi(restInterface: RestInterface) : CommentsApi {
    /**
     * The only field; every method delegates here and adds nothing but the Authorization value.
     */
    private val api = restInterface

    override fun reactToComment(request: CommentReactRequest, token: String): Single<CommentsReactResponse> =
        api.reactToComment("Bearer $token", request)

    override fun deactivateComment(id: Int, token: String): Single<CommentStateChangeResponse> =
        api.deactivateComment("Bearer $token", id)

    /**
     * The one call that sends no Authorization argument at all, not even a nullable one.
     */
    override fun getSortTypes(): Single<List<SortType>> = api.getSortTypes()

    override fun postComment(request: PostCommentRequest, token: String): Single<PostCommentResponse> =
        api.postComment("Bearer $token", request)

    /**
     * Arguments are passed as token, commentId, page, pageSize, an order the interface call must
     * keep since the three Ints cannot be told apart by type.
     */
    override fun getCommentReplies(
        commentId: Int, page: Int, pageSize: Int, token: String?
    ): Single<RepliesResponse> = api.getCommentReplies(
        token?.let { "Bearer $it" }, commentId, page, pageSize
    )

    /**
     * The Boolean comes straight from the interface response, with no mapping here.
     */
    override fun blockUser(userId: Int, token: String): Single<Boolean> =
        api.blockUser("Bearer $token", userId)

    override fun reportComment(request: CommentReportRequest, token: String): Single<CommentReportResponse> =
        api.reportComment("Bearer $token", request)

    /**
     * sortType is passed before articleId, unlike this method's own parameter order; both are Int,
     * so swapping them would still compile but query the wrong article or sort.
     */
    override fun getComments(
        articleId: Int, page: Int, pageSize: Int, sortType: Int, token: String?
    ): Single<CommentsResponse> = api.getComments(
        token?.let { "Bearer $it" },
        sortType,
        articleId,
        page,
        pageSize
    )

    /**
     * Hits the same interface call with the same arguments as getComments, so both return
     * identical results for identical inputs.
     */
    override fun getCommentsPaged(
        articleId: Int, page: Int, pageSize: Int, sortType: Int, token: String?
    ): Single<CommentsResponse> = api.getComments(
        token?.let { "Bearer $it" },
        sortType,
        articleId,
        page,
        pageSize
    )

    override fun getProfileInfo(token: String): Single<ProfileResponse> = api.getProfileInfo("Bearer $token")
}
