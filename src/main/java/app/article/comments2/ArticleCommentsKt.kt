/*
 * Lays out an article's comment screen as one full-size column: a measured block holding the
 * header, the comment input, the sort filter and a divider, followed by the comment list. All
 * state comes in through CommentsUiState and every callback is handed on unchanged, so the only
 * state kept here is the remembered header height.
 */
package app.article.comments2

import app.article.comments.CommentsUiState
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.SortType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import ui.theme.LocalDimensions
import x4.ThemeColors

@Composable
fun ArticleCommentsContent(
    uiState: CommentsUiState,
    color: Color,
    id: Int,
    replyCount: Int?,
    onValueChanged: (String) -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    isLoggedIn: Boolean,
    sortTypes: List<SortType>,
    onItemSelected: (Int) -> Unit,
    onSortTypeSelected: (Int) -> Unit,
    onExpandReplies: (Int) -> Unit,
    onShowAdditionalComments: () -> Unit,
    onOpenReplyInput: (Int) -> Unit,
    onUrlClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the measured height of the block above the comment list
    val headerHeight = remember { mutableFloatStateOf(0f) }
    // Spacing values come from the composition-local dimensions, so they follow the theme provider
    // above this call.
    val dimens = LocalDimensions.current
    val paddingModifier = Modifier.padding(
        horizontal = dimens.horizontalPadding
    )

    // Padding is chained after background, so the background fills the full width while header and
    // list are inset horizontally.
    Column(modifier = modifier.fillMaxSize().background(ThemeColors.background).then(paddingModifier)) {
        // The four header pieces share one inner column so a single callback measures their
        // combined height.
        Column(
            modifier = Modifier.onGloballyPositioned {
                // Stores pixels, not dp, and rewrites the value on each layout pass, e.g. when the
                // reply input appears and the block grows.
                headerHeight.floatValue = it.size.height.toFloat()
            }
        ) {
            CommentsHeader(
                onUrlClick = onUrlClick,
                modifier = Modifier.padding(top = dimens.verticalPadding, bottom = dimens.horizontalPadding)
            )
            // Reply mode comes from uiState.showReplyInput rather than from a separate parameter.
            CommentsInputView(
                uiState = uiState,
                color = color,
                textSize = id,
                parentId = replyCount,
                onValueChanged = onValueChanged,
                onUserAction = onUserAction,
                isUserLoggedIn = isLoggedIn,
                isReply = uiState.showReplyInput
            )
            // Sort choices leave as an Int index through onSortTypeSelected.
            FilterSection(
                count = uiState.commentsCount,
                textColor = color,
                onFilterSelected = onSortTypeSelected,
                sortTypes = sortTypes,
                modifier = Modifier.padding(top = dimens.verticalPadding, bottom = dimens.sectionSpacing)
            )
            Divider(thickness = dimens.dividerThickness, color = ThemeColors.mist)
        }
        // Sits outside the measured column, so its height is not counted; lastPostedCommentId
        // becomes the highlighted comment.
        CommentsSection(
            uiState = uiState,
            isLoggedIn = isLoggedIn,
            color = color,
            onItemSelected = onItemSelected,
            onExpandReplies = onExpandReplies,
            onShowAdditionalComments = onShowAdditionalComments,
            onUserAction = onUserAction,
            onOpenReplyInput = onOpenReplyInput,
            highlightedCommentId = uiState.lastPostedCommentId,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        )
    }
}
