/*
 * Renders an article's comments as a vertical column. For each comment in the UI state it derives
 * author and reaction flags and a remembered replies-visibility state, then hands everything to
 * CommentsCell, separating entries with spacing and a divider. Below the list it shows either a
 * load-more item or an empty placeholder. User actions leave only through the callback parameters,
 * and the only state kept here is the visibility map, which survives recomposition.
 */
package app.article.comments2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.article.comments.CommentsUiState
import ui.theme.LocalDimensions
import x4.ThemeColors

import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction

@Composable
fun CommentsSection(
    uiState: CommentsUiState,
    isLoggedIn: Boolean,
    color: Color,
    onItemSelected: (Int) -> Unit,
    onExpandReplies: (Int) -> Unit,
    onShowAdditionalComments: () -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    onOpenReplyInput: (Int) -> Unit,
    highlightedCommentId: Int?,
    modifier: Modifier = Modifier
) {
    // Keyed by comment id; entries are added on a comment's first render and never removed here,
    // so each comment keeps its expanded flag across recompositions and list reloads.
    val repliesVisibilityMap = remember {
        mutableStateMapOf<Int?, MutableState<Boolean>>()
    }



    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        uiState.commentsList?.forEach { commentData ->

            Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))


            // Falls back to an empty string when no relative-time text is present.
            val date = commentData.createdBeforeText ?: ""
            // The viewer counts as author when the poster id equals uiState.id.
            val isAuthor = commentData.posterId == uiState.id
            val isLike = commentData.reactionType == CommentReactionType.LIKE
            val isDislike = commentData.reactionType == CommentReactionType.DISLIKE

            // getOrPut returns an existing state unchanged, so only the first render sets the
            // initial value: a comment with 3 replies starts expanded, one with 0 starts
            // collapsed.
            val repliesState = repliesVisibilityMap.getOrPut(commentData.commentId) {
                mutableStateOf(commentData.replyCount > 0)
            }

            // Arguments are positional, so their order must track CommentsCell's parameters;
            // uiState.selectedReplyId fills two slots and the literal false fills one flag.
            CommentsCell(
                uiState.id,
                commentData.posterFullName,
                commentData.posterProfileImageAbsolutePath,
                commentData.posterInitials,
                color,
                date,
                commentData.createdDateUtc,
                commentData.content,
                false,
                isAuthor,
                isLike,
                isDislike,
                commentData.numberOfLikes,
                commentData.numberOfDislikes,
                commentData.replyCount,
                uiState.selectedReplyId,
                highlightedCommentId,
                uiState.selectedReplyId,
                commentData.commentId,
                commentData.posterId,
                commentData.reported,
                uiState.shouldResetRepliesVisibility,
                onUserAction,
                commentData.replies,
                repliesState,
                onItemSelected,
                {
                    // Binds this comment's id so the cell can call a no-argument lambda.
                    onExpandReplies.invoke(
                        commentData.commentId
                    )
                },
                onOpenReplyInput,
                isLoggedIn

            )

            Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))

            Divider(
                thickness = LocalDimensions.current.dividerThickness,
                color = ThemeColors.mist
            )

        }

        // Both conditions must hold, with a null list counted as 0: 8 comments and 5 remaining
        // shows nothing, while 10 comments and 5 remaining shows the item with 5.
        if (uiState.remainingCommentsCount > 0 && (uiState.commentsList?.size ?: 0) >= 10) {
            LoadMoreCommentsItem(
                uiState.remainingCommentsCount,
                onShowAdditionalComments,
                Modifier.fillMaxWidth()
            )
        }

        // Covers both a null and an empty list, independently of the load-more check.
        if (uiState.commentsList.isNullOrEmpty()) {
            NoCommentsItem(Modifier.fillMaxWidth())
        }
    }

}
