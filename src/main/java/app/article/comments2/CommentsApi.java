/*
 * Declares the remote calls behind article comments. It covers reading comments, replies, sort
 * types and the profile, and writing reactions, new comments, reports, deactivations and user
 * blocks. Every method returns an RxJava Single, so each call yields either one response or one
 * error to its subscriber.
 */
package app.article.comments2;

import java.util.List;

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest;
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest;
import hr.dalnobex.indexme.article.fragment.models.CommentReportResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentStateChangeResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentsReactResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentsResponse;
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;
import hr.dalnobex.indexme.article.fragment.models.PostCommentResponse;
import hr.dalnobex.indexme.article.fragment.models.ProfileResponse;
import hr.dalnobex.indexme.article.fragment.models.RepliesResponse;
import hr.dalnobex.indexme.article.fragment.models.SortType;
import io.reactivex.rxjava3.core.Single;

/**
 * The comment endpoints the comment use cases call. Tokens are passed without a scheme. The
 * reading calls (comments, replies) accept a null token and then go out without authorization;
 * getSortTypes never sends one.
 */
public interface CommentsApi {
    Single<CommentsReactResponse> reactToComment(CommentReactRequest request, String token);

    Single<CommentStateChangeResponse> deactivateComment(int id, String token);

    Single<List<SortType>> getSortTypes();

    Single<PostCommentResponse> postComment(PostCommentRequest request, String token);

    /**
     * Replies are fetched for a single parent comment, with page and pageSize selecting the slice.
     */
    Single<RepliesResponse> getCommentReplies(int commentId, int page, int pageSize, String token);

    Single<Boolean> blockUser(int userId, String token);

    Single<CommentReportResponse> reportComment(CommentReportRequest request, String token);

    /**
     * getComments and getCommentsPaged take identical parameters and return the same
     * CommentsResponse type. Here sortType is a plain int, while getSortTypes yields SortType
     * objects.
     */
    Single<CommentsResponse> getComments(int articleId, int page, int pageSize, int sortType, String token);

    Single<CommentsResponse> getCommentsPaged(int articleId, int page, int pageSize, int sortType, String token);

    Single<ProfileResponse> getProfileInfo(String token);
}
