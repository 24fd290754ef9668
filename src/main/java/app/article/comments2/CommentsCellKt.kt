/*
 * Renders one article comment as a Compose cell. The cell shows an avatar for top-level comments,
 * a top bar, expandable text and a reaction bar. Below that come an animated column of the
 * comment's loaded replies, a row asking for more replies, and an optional reported label. The
 * caller owns isRepliesColumnVisible. This cell reads it for the dashed guide line and the replies
 * column, and writes it when a new list arrives, when replyToId points at this comment, or when
 * more replies are requested. User gestures go out through onUserAction, onItemSelected,
 * onExpandReplies and onOpenReplyInput.
 */
package app.article.comments2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.RepliesResponse
import ui.theme.LocalDimensions
import x4.ThemeColors

/**
 * Emits up to four sibling pieces into the caller's layout: the comment row, the replies column,
 * the show-more row and the reported label. There is no wrapping container, so the caller's layout
 * decides how they stack.
 */
@Composable
fun CommentsCell(
    userId: Int,
    authorName: String,
    posterProfileImagePath: String?,
    posterInitials: String,
    profileColor: Color,
    timestamp: String,
    createdDateUtc: String,
    textInput: String,
    isReply: Boolean,
    isOwnComment: Boolean,
    isLiked: Boolean,
    isDisliked: Boolean,
    numberOfLikes: Int,
    numberOfDislikes: Int,
    numberOfReplies: Int,
    selectedCommentId: Int?,
    replyToId: Int?,
    replyCommentId: Int?,
    currentCommentId: Int,
    posterId: Int,
    isReported: Boolean,
    shouldResetRepliesVisibility: Boolean,
    onUserAction: (CommentUserAction) -> Unit,
    repliesResponse: RepliesResponse?,
    isRepliesColumnVisible: MutableState<Boolean>,
    onItemSelected: (Int) -> Unit,
    onExpandReplies: () -> Unit,
    onOpenReplyInput: (Int) -> Unit,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier
) {
    // Held with remember, so the expanded state lasts while this cell stays in composition;
    // nothing in this function sets it back to false.
    var isTextExpanded by remember { mutableStateOf(false) }

    // Dim the cell while a comment outside of this thread is selected
    val alpha by remember(repliesResponse?.comments, selectedCommentId, currentCommentId) {
        // The keyed remember recomputes only when the loaded replies, the selection or this
        // comment's id change. Trace: a selectedCommentId of 0 or null gives 1f, and this
        // comment's own id gives 1f. The id of one of this comment's loaded replies also gives 1f.
        // Any other id, such as a comment in another thread, gives 0.3f.
        mutableFloatStateOf(
            when {
                selectedCommentId == 0 -> 1f
                selectedCommentId == currentCommentId -> 1f
                selectedCommentId != null -> if (repliesResponse?.comments?.map { it.commentId }
                        ?.contains(selectedCommentId) == true
                ) 1f else 0.3f
                else -> 1f
            }
        )
    }

    // A freshly loaded list (a new sort) collapses this thread's replies. This effect runs again
    // only when shouldResetRepliesVisibility changes, and a change back to false does not reopen
    // them.
    LaunchedEffect(shouldResetRepliesVisibility) {
        // Only a true value acts. Because the effect is keyed on the flag alone, staying true
        // across recompositions does not close the column again.
        if (shouldResetRepliesVisibility) {
            isRepliesColumnVisible.value = false
        }
    }

    // Keyed on replyToId, so this runs on first composition and whenever the reply target changes.
    // The column opens only when the target is this comment, and a later change of target does not
    // close it.
    LaunchedEffect(replyToId) {
        if (replyToId == currentCommentId) {
            isRepliesColumnVisible.value = true
        }
    }

    // The alpha is applied as a graphics layer over the whole row, so avatar, bars and text fade
    // together. The replies column below keeps full opacity.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.cellSpacing),
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.cellBackground)
            .thenIf(isRepliesColumnVisible.value) { verticalDashedLine(32) }
            .graphicsLayer { this.alpha = alpha }
    ) {
        // Replies skip the avatar, so their content starts at the row's left edge.
        if (!isReply) {
            ProfileSection(
                posterProfileImagePath,
                posterInitials,
                LocalDimensions.current.avatarSize,
                12,
                profileColor
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.contentSpacing)) {
            CommentsCellTopBar(
                currentCommentId,
                posterId,
                authorName,
                posterProfileImagePath,
                posterInitials,
                profileColor,
                timestamp,
                createdDateUtc,
                isReply,
                isLoggedIn,
                isOwnComment,
                onItemSelected,
                onUserAction
            )
            // Gets only an expand callback, so the text cannot be collapsed again from here.
            ExpandableText(
                textInput,
                isTextExpanded,
                { isTextExpanded = true },
                stringResource(2131886171)
            )
            // The reply callback always targets this comment's id. The last argument is true only
            // while this comment is the selected one.
            CommentsCellBottomBar(
                currentCommentId,
                numberOfLikes,
                numberOfDislikes,
                isLiked,
                isDisliked,
                isReply,
                profileColor,
                true,
                { onOpenReplyInput.invoke(currentCommentId) },
                onUserAction,
                selectedCommentId == currentCommentId
            )
        }
    }

    // Show replies with animation
    AnimatedVisibility(
        visible = isRepliesColumnVisible.value,
        enter = slideInVertically(initialOffsetY = { -it }) +
            expandVertically(expandFrom = Alignment.Top) +
            fadeIn()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(LocalDimensions.current.replySpacing))
            // A null response renders nothing inside the column. Reaction flags come from
            // comparing reactionType with LIKE and DISLIKE, and ownership from comparing posterId
            // with userId. The reply callback passes the parent's currentCommentId, not the
            // reply's id. Every reply except the last gets a dashed line and bottom padding.
            repliesResponse?.comments?.forEachIndexed { index, comment ->
                val isLastItem = index == repliesResponse.comments.size - 1

                // Render the replies cell with the data
                repliesCell(
                    comment.posterFullName,
                    comment.posterProfileImageAbsolutePath,
                    comment.posterInitials,
                    profileColor,
                    comment.createdBeforeText ?: "",
                    comment.createdDateUtc,
                    comment.content,
                    comment.posterId == userId,
                    isLastItem,
                    comment.reported,
                    comment.numberOfLikes,
                    comment.numberOfDislikes,
                    comment.reactionType == CommentReactionType.LIKE,
                    comment.reactionType == CommentReactionType.DISLIKE,
                    replyCommentId,
                    currentCommentId,
                    comment.commentId,
                    repliesResponse.comments.map { it.commentId },
                    comment.posterId,
                    onItemSelected,
                    isLoggedIn,
                    onUserAction,
                    { onOpenReplyInput.invoke(currentCommentId) },
                    Modifier
                        .thenIf(!isLastItem) { verticalDashedLine(24) }
                        .padding(
                            top = LocalDimensions.current.replySpacing,
                            bottom = if (index == repliesResponse.comments.size - 1) 0.dp
                            else LocalDimensions.current.replySpacing
                        )
                )
            }
        }
    }

    // A null response counts as zero loaded. Example: numberOfReplies 5 with none loaded shows
    // this row, offsets its dashed line by 56, and formats the first resource pair with 5. With 4
    // loaded, 1 remains, which picks the singular resource of the second pair. Once the loaded
    // count reaches numberOfReplies, the row is not shown.
    if (repliesResponse?.comments.orEmpty().size < numberOfReplies) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.iconSpacing),
            modifier = Modifier
                .thenIf(repliesResponse?.comments.orEmpty().isEmpty()) { verticalDashedLine(topOffset = 56) }
                .padding(start = 40.dp, top = LocalDimensions.current.contentSpacing)
                .clickable {
                    // Asks the caller for more replies and opens the column in the same click,
                    // whether or not any replies are loaded yet.
                    onExpandReplies.invoke()
                    isRepliesColumnVisible.value = true
                }
        ) {
            // Only this text is dimmed with the cell's alpha; the icon beside it keeps full
            // opacity.
            Text(
                modifier = Modifier.graphicsLayer { this.alpha = alpha },
                // Text differs depending on whether some replies are already loaded
                text = if (repliesResponse?.comments.orEmpty().isEmpty()) {
                    stringResource(
                        if (numberOfReplies - repliesResponse?.comments.orEmpty().size == 1) 2131886179
                        else 2131886181,
                        numberOfReplies - repliesResponse?.comments.orEmpty().size
                    )
                } else {
                    stringResource(
                        if (numberOfReplies - repliesResponse?.comments.orEmpty().size == 1) 2131886180
                        else 2131886182,
                        numberOfReplies - repliesResponse?.comments.orEmpty().size
                    )
                },
                color = ThemeColors.showMoreText,
                fontSize = 14.sp
            )
            Icon(
                painter = painterResource(2131230921),
                contentDescription = null,
                tint = ThemeColors.showMoreIcon
            )
        }
    }

    // The label is uppercased at display time and is not dimmed with the rest of the comment.
    if (isReported) {
        Text(
            text = stringResource(2131886163).uppercase(),
            modifier = Modifier.padding(top = LocalDimensions.current.labelTopPadding),
            color = ThemeColors.labelText,
            fontSize = 12.sp
        )
    }
}
