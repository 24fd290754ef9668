/*
 * Holds one immutable snapshot of the article comments screen: the signed-in user's profile
 * fields, the comment and reply drafts, the sort options, the loaded comment list with its paging
 * counters, and the flags for errors, loading and reply visibility. CommentsViewModel keeps it in
 * a state flow and replaces it through copy on each change, so an update produces a new instance
 * instead of changing an existing one.
 */
package app.article.comments

import hr.dalnobex.indexme.article.fragment.models.CommentsUiData
import hr.dalnobex.indexme.article.fragment.models.SortType

/**
 * selectedReplyId and lastPostedCommentId hold comment ids, and resetComposerState in the view
 * model returns selectedReplyId to 0 while it hides the reply input.
 */
data class CommentsUiState(
    val id: Int,
    val textInput: String,
    val replyTextInput: String,
    val likesCount: Int,
    val dislikesCount: Int,
    val repliesCount: Int,
    val authorProfileImage: String?,
    val authorProfileInitials: String?,
    val authorName: String,
    val timestamp: String,
    val hasReplies: Boolean,
    val isUserLoggedIn: Boolean,
    val sortTypes: List<SortType>,
    val selectedSortType: Int,
    val commentsList: List<CommentsUiData>?,
    val remainingCommentsCount: Int,
    val commentsCount: Int,
    val showReplyInput: Boolean,
    val shouldResetRepliesVisibility: Boolean,
    val showCommentErrorMessage: String?,
    val showReplyErrorMessage: String?,
    val selectedReplyId: Int,
    val lastPostedCommentId: Int?,
    val isLoading: Boolean
) {
    companion object {
        /**
         * A preset with zero ids, empty strings and lists, and no errors; hasReplies and
         * isUserLoggedIn are true here, which differs from the starting state that
         * CommentsViewModel builds for itself.
         */
        val EMPTY = CommentsUiState(
            id = 0,
            textInput = "",
            replyTextInput = "",
            likesCount = 0,
            dislikesCount = 0,
            repliesCount = 0,
            authorProfileImage = null,
            authorProfileInitials = "",
            authorName = "",
            timestamp = "",
            hasReplies = true,
            isUserLoggedIn = true,
            sortTypes = emptyList(),
            selectedSortType = 0,
            commentsList = emptyList(),
            remainingCommentsCount = 0,
            commentsCount = 0,
            showReplyInput = false,
            shouldResetRepliesVisibility = false,
            showCommentErrorMessage = null,
            showReplyErrorMessage = null,
            selectedReplyId = 0,
            lastPostedCommentId = null,
            isLoading = false
        )
    }
}
