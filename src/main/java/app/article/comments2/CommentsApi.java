package app.article.comments2;

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest;
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest;
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;

import coroutines.Continuation;

/**
 * Each call takes a Continuation last and returns Object, so result types are not fixed here.
 * fetchByUrl and fetchComments take no bearer; every other call passes one.
 */
public interface CommentsApi {
    Object postComment(PostCommentRequest comment, String bearer, Continuation continuation);

    Object deleteComment(int commentId, String bearer, Continuation continuation);

    Object fetchByUrl(String commentUrl, Continuation continuation);

    Object fetchReplies(int commentId, int page, int pageSize, String bearer, Continuation continuation);

    Object reactToComment(CommentReactRequest request, String bearer, Continuation continuation);

    Object reportComment(CommentReportRequest request, String bearer, Continuation continuation);

    Object updateVote(int commentId, int voteType, int voteCreatedAt, int itemId, String bearer, Continuation continuation);

    Object voteOnComment(int commentId, int voteType, int voteCreatedAt, int itemId, String bearer, Continuation continuation);

    Object fetchComments(Continuation continuation);

    Object fetchCommentDetail(int commentId, String bearer, Continuation continuation);
}
