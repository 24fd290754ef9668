/*
 * Lists the actions the comment screen dispatches. Each carries only the ids or text needed to act
 * on it.
 */
package app.article.comments

import hr.dalnobex.indexme.article.fragment.models.CommentUserAction

/**
 * Everything the comment screen asks of [CommentsViewModel]. The thread id travels as commentId
 * in LoadComments and LoadMore.
 */
sealed interface CommentsAction {
    data class UserAction(val action: CommentUserAction) : CommentsAction
    /**
     * CommentsScreen fills currentCurrentPage with the sort type the user picked, and commentId
     * with the thread id.
     */
    data class LoadComments(val currentCurrentPage: Int, val commentId: Int) : CommentsAction
    data class LoadReplies(val commentId: Int) : CommentsAction
    data class SetComposerText(val text: String) : CommentsAction
    data class SetDraftText(val text: String) : CommentsAction
    /**
     * CommentsScreen passes the thread id here, not the id of a single comment.
     */
    data class LoadMore(val commentId: Int) : CommentsAction
    data class SelectReply(val commentId: Int) : CommentsAction
    data class OpenUrl(val resource: String) : CommentsAction
    data object ResetComposer : CommentsAction
    data class LoginCompleted(val action: CommentUserAction) : CommentsAction
}
