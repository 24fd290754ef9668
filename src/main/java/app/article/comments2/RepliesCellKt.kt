/*
 * Draws one reply row of a comment thread in Compose: a thread-line icon on the left, then a
 * column with the author header, the expandable body, the like/dislike/reply bar and an optional
 * label. The caller supplies all data and callbacks. The row itself keeps only its read-more flag
 * and works out its fade and selection from selectedId. Clicks leave the row only through
 * onItemSelected, onUserAction and onOpenReplyInput.
 */
package app.article.comments2

import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hr.dalnobex.indexme.R
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import ui.theme.LocalDimensions
import x4.ThemeColors

/**
 * commentReplies is typed List<*>, so the fade check can only match elements that are equal to the
 * Int selectedId.
 */
@Composable
fun repliesCell(
    authorName: String,
    authorProfileImage: String?,
    posterInitials: String,
    accentColor: Color,
    timestamp: String,
    createdDateUtc: String,
    textInput: String,
    isOwnReply: Boolean,
    isLastItem: Boolean,
    showLabel: Boolean,
    likeCount: Int,
    dislikeCount: Int,
    isLiked: Boolean,
    isDisliked: Boolean,
    selectedId: Int?,
    parentCommentId: Int,
    commentId: Int,
    commentReplies: List<*>,
    posterId: Int,
    onItemSelected: (Int) -> Unit,
    isLoggedIn: Boolean,
    onUserAction: (CommentUserAction) -> Unit,
    onOpenReplyInput: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts collapsed and is only ever set to true, by ExpandableText's callback. It is
    // remembered with no keys, so a reply stays expanded while this row stays in composition, even
    // if textInput changes.
    var readExpanded by remember{ mutableStateOf(false)}
    // Fade the reply when another, unrelated comment is selected
    val contentAlpha = remember(selectedId, commentReplies, commentId, parentCommentId) {
        // Not faded when nothing is selected (null or 0), when the selection is this comment, one
        // of commentReplies, or equal to parentCommentId; anything else fades the row to 0.3 alpha.
        val isFaded =
            !(selectedId == null || selectedId == 0 || selectedId == commentId || commentReplies.contains(
                selectedId
            ) || parentCommentId == selectedId)
        // Recomputed only when one of the four keys changes. For example, selectedId 7, commentId
        // 5, parentCommentId 3 and commentReplies [8] match nothing, so the alpha is 0.3; with
        // selectedId 3 it is 1.0.
        mutableFloatStateOf(if (isFaded) 0.3f else 1.0f)
    }
    // Only an exact match with commentId counts; a selected reply in commentReplies keeps the
    // row unfaded but does not mark it selected.
    val isSelected = (selectedId == commentId)

    // The alpha is read inside the graphicsLayer block, so the whole row, background included,
    // fades as one layer. Padding applies only at the start, so the right edge stays flush.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.cellBackground)
            .padding(start = LocalDimensions.current.defaultPadding)
            .graphicsLayer { alpha = contentAlpha.floatValue },
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.iconSpacing)
        ) {
        // The left column holds only the thread-line icon, pushed 4 dp below the top of the row.
        Column {
            Spacer(modifier = Modifier.height(4.dp))
            // The icon has no content description, so accessibility services skip it as
            // decoration.
            Icon(
                painter = painterResource(id = R.drawable.comment_line),
                contentDescription = null,
                tint = ThemeColors.iconTint
            )
        }
        // The right column stacks its children with a contentSpacing gap between each.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.contentSpacing)
        ) {
            // The menu offers delete only on the signed-in user's own reply.
            CommentsCellTopBar(
                commentId = commentId,
                posterId = posterId,
                authorName = authorName,
                commentAuthorUrl = authorProfileImage,
                posterInitials = posterInitials,
                authorColor = accentColor,
                timestamp = timestamp,
                createdDateUtc = createdDateUtc,
                showCommentProfilePicture = true,
                isLoggedIn = isLoggedIn,
                isOwnComment = isOwnReply,
                onItemSelected = onItemSelected,
                onUserAction = onUserAction
            )
            // Expanding only works by calling back into readExpanded here; ExpandableText itself
            // is told the current state through expanded.
            ExpandableText(
                textInput = textInput,
                expanded = readExpanded,
                onTextExpand = { readExpanded = true },
                expandText = stringResource(R.string.read_more_lower)
            )
            // The reply button shows on the last reply only, in the accent color while this reply
            // is selected.
            CommentsCellBottomBar(
                commentId,
                likeCount,
                dislikeCount,
                isLiked,
                isDisliked,
                true,
                accentColor,
                isLastItem,
                onOpenReplyInput,
                onUserAction,
                isSelected
            )
            // When showLabel is true, a small label is added below the bar, separated only by top
            // padding.
            if (showLabel) {
                // Kotlin's uppercase() ignores the device locale, so the label's casing does not
                // follow locale-specific rules.
                Text(
                    text = stringResource(id = R.string.original_poster_lower).uppercase(),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = LocalDimensions.current.defaultPadding,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    color = ThemeColors.labelText,
                    fontSize = 12.sp
                )
            }
        }
    }
}
