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

import app.article.callbacks.ValueCallback
import app.article.callbacks.ZeroArgCallback
import app.article.comments.CommentsUiState
import app.article.theme.LocalThemeDimens
import app.article.theme.ThemeColors

import hr.dalnobex.indexme.article.fragment.models.CommentReactionType
import hr.dalnobex.indexme.article.fragment.models.CommentsUiData

@Composable
fun CommentsSection(
    uiState: CommentsUiState,
    isLoggedIn: Boolean,
    timestamp: Long,
    onItemSelected: ValueCallback,
    onExpandReplies: ValueCallback,
    onShowAdditionalComments: ZeroArgCallback,
    onUserAction: ValueCallback,
    onOpenReplyInput: ValueCallback,
    highlightedCommentId: Int?,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so a reply toggle made by the user survives list updates.
    // Entries are never removed, so ids that leave the list keep their state.
    val repliesVisibilityMap = remember {
        mutableStateMapOf<Int?, MutableState<Boolean>>()
    }



    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        uiState.commentsList?.forEach { commentData ->

            Spacer(modifier = Modifier.height(LocalThemeDimens.current.c()))


            // A null relative date shows as empty text rather than failing.
            val date = commentData.createdBeforeText ?: ""
            // Compares against the current user's id from uiState, so author-only actions depend
            // on uiState.id being loaded.
            val isAuthor = commentData.posterId == uiState.id
            val isLike = commentData.reactionType == CommentReactionType.LIKE
            val isDislike = commentData.reactionType == CommentReactionType.DISLIKE

            // The initial value is set only the first time an id is seen. Later changes to
            // replyCount do not reopen or close the replies for that comment.
            val repliesState = repliesVisibilityMap.getOrPut(commentData.commentId) {
                mutableStateOf(commentData.replyCount > 0)
            }

            renderCommentsCell(
                userId = uiState.id,
                userFullName = commentData.posterFullName,
                userAvatarPath = commentData.posterProfileImageAbsolutePath,
                avatarText = commentData.posterInitials,
                date2 = timestamp,
                date = date,
                fullDateTime = commentData.createdDateUtc,
                comment = commentData.content,
                isDeleted = false,
                isAuthorized = isAuthor,
                shouldShowLikeBackground = isLike,
                showDislikeBackground = isDislike,
                likeCount = commentData.numberOfLikes,
                dislikeCount = commentData.numberOfDislikes,
                subCommentCount = commentData.replyCount,
                activeReplyId = uiState.selectedReplyId,
                currentHighlightedCommentId = highlightedCommentId,
                replyId = uiState.selectedReplyId,
                commentId = commentData.commentId,
                posterId = commentData.posterId,
                showReportIcon = commentData.reported,
                shouldHideReplies = uiState.shouldResetRepliesVisibility,
                onOpenReportMenuCallback = onUserAction,
                commentsList = commentData.replies,
                showReplies = repliesState,
                onUserAction = onItemSelected,
                onUserFullNameAction = {
                    onExpandReplies.invoke(
                        commentData.commentId
                    )
                },
                onOpenReplyInputCallback = onOpenReplyInput,
                isUserLoggedIn = isLoggedIn

            )

            Spacer(modifier = Modifier.height(LocalThemeDimens.current.c()))

            Divider(
                thickness = LocalThemeDimens.current.d(),
                color = ThemeColors.g()
            )

        }

        // The load-more row needs both a positive remaining count and at least 10 comments already
        // shown. A short first page hides it even when more remain.
        if (uiState.remainingCommentsCount > 0 && (uiState.commentsList?.size ?: 0) >= 10) {
            loadMoreCommentsItem(
                number = uiState.remainingCommentsCount,
                onShowAdditionalComments,
                Modifier.fillMaxWidth()
            )
        }

        // Covers both a null and an empty list, so the placeholder also shows before any comments
        // arrive.
        if (uiState.commentsList.isNullOrEmpty()) {
            noCommentsItem(Modifier.fillMaxWidth())
        }
    }

}
