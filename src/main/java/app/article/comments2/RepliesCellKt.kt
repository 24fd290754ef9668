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

@Composable
fun repliesCell(
    authorName: String,
    authorSubtitle: String?,
    posterInitials: String,
    accentColor: Color,
    timestamp: String,
    createdDateUtc: String,
    textInput: String,
    isLiked: Boolean,
    isOwn: Boolean,
    showLabel: Boolean,
    likeCount: Int,
    replyCount: Int,
    isBookmarked: Boolean,
    isEditable: Boolean,
    selectedId: Int?,
    selectedIndex: Int,
    commentIndex: Int,
    commentReplies: List<*>,
    menuId: Int,
    onItemSelected: (Int) -> Unit,
    isPending: Boolean,
    onUserAction: (CommentUserAction) -> Unit,
    onOpenReplyInput: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts collapsed; onToggle only sets it to true, so once expanded the text stays expanded
    // for as long as this composition keeps its state.
    var readExpanded by remember{ mutableStateOf(false)}
    // Fade the reply when another, unrelated comment is selected
    val contentAlpha = remember(selectedId, commentReplies, commentIndex, selectedIndex) {
        // Not faded when nothing is selected (null or 0), when the selection is this comment, one
        // of commentReplies, or equal to selectedIndex; anything else fades the row to 0.3 alpha.
        val isFaded =
            !(selectedId == null || selectedId == 0 || selectedId == commentIndex || commentReplies.contains(
                selectedId
            ) || selectedIndex == selectedId)
        mutableFloatStateOf(if (isFaded) 0.3f else 1.0f)
    }
    // Only an exact match with commentIndex counts; a selected reply in commentReplies keeps the
    // row unfaded but does not mark it selected.
    val isSelected = (selectedId == commentIndex)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.cellBackground)
            .padding(start = LocalDimensions.current.defaultPadding)
            .graphicsLayer { alpha = contentAlpha.floatValue },
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.iconSpacing)
        ) {
        Column {
            // Shifts the reply icon down 4dp so it sits level with the top bar rather than the
            // row's top edge.
            Spacer(modifier = Modifier.height(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.comment_line),
                contentDescription = null,
                tint = ThemeColors.iconTint
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.contentSpacing)
        ) {
            // isOwnComment is fed from isLiked here, while the bottom bar gets isOwn; the two bars
            // can disagree on ownership.
            CommentsCellTopBar(
                numberOfComment = commentIndex,
                nameColor = menuId,
                authorName = authorName,
                commentAuthorUrl = authorSubtitle,
                posterInitials = posterInitials,
                authorColor = accentColor,
                timestamp = timestamp,
                createdDateUtc = createdDateUtc,
                showCommentProfilePicture = true,
                isAuthorOfComment = isPending,
                isReplyComment = isLiked,
                onItemSelected = onItemSelected,
                onUserAction = onUserAction
            )
            ExpandableText(
                textInput = textInput,
                expanded = readExpanded,
                onTextExpand = { readExpanded = true },
                expandText = stringResource(R.string.read_more_lower)
            )
            // Receives isEditable as isLiked and isSelected as isPending, so the bottom bar's
            // liked and pending states follow those values, not isLiked or isPending.
            CommentsCellBottomBar(
                commentIndex,
                likeCount,
                replyCount,
                isBookmarked,
                isEditable,
                true,
                accentColor,
                isOwn,
                onOpenReplyInput,
                onUserAction,
                isSelected
            )
            // The label appears below the bottom bar, uppercased, only when showLabel is true.
            if (showLabel) {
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
