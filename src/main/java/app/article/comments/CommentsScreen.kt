/*
 * Renders one comment thread from a CommentsUiState and forwards each user gesture to the view
 * model as a CommentsAction, keeping no state of its own. Login state and sort options are read
 * from the state object on every recomposition.
 */
package app.article.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.article.comments2.ArticleCommentsContent

/**
 * The comment screen of one thread: turns every callback of [ArticleCommentsContent] into a
 * [CommentsAction] for the view model.
 */
@Composable
fun CommentsScreen(
    state: CommentsUiState,
    color: Color,
    threadId: Int,
    onAction: (CommentsAction) -> Unit,
) {
    // threadId is passed as the content id and into every LoadComments and LoadMore, so sorting
    // and paging always target this thread. Reply expansion and reply selection instead carry the
    // id the content hands back.
    ArticleCommentsContent(
        uiState = state,
        color = color,
        id = threadId,
        // A new comment from the top input has no parent.
        replyCount = null,
        onValueChanged = { onAction(CommentsAction.SetComposerText(it)) },
        onUserAction = { onAction(CommentsAction.UserAction(it)) },
        isLoggedIn = state.isUserLoggedIn,
        sortTypes = state.sortTypes,
        // Every menu entry (block, delete, report) is turned into a user action by the menu
        // itself, so no other selection reaches this screen.
        onItemSelected = {},
        onSortTypeSelected = { onAction(CommentsAction.LoadComments(it, threadId)) },
        onExpandReplies = { onAction(CommentsAction.LoadReplies(it)) },
        onShowAdditionalComments = { onAction(CommentsAction.LoadMore(threadId)) },
        onOpenReplyInput = { onAction(CommentsAction.SelectReply(it)) },
        onUrlClick = { onAction(CommentsAction.OpenUrl(it)) },
    )
}
