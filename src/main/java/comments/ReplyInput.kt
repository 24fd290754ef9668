/*
 * Hosts a Compose reply field in a ComposeView and ties it to a View-based bottom sheet in both
 * directions. uiState drives the caller's expand and collapse callbacks, and sheet states from the
 * BehaviorSubject go back to the view model as CommentsAction values.
 */
package comments

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.article.comments.CommentsAction
import app.article.comments.CommentsViewModel
import app.article.comments2.ReplyInputField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.theme.AppTheme

/**
 * Puts the reply input of the comments into the article's bottom sheet (ArticleFragment). The
 * sheet opens while the comments' view model has a reply open and closes when it has none; a
 * sheet the reader drags closed ends the reply.
 */
object ReplyInput {

    /**
     * JvmStatic lets Java call ReplyInput.bind without INSTANCE. color is an ARGB int wrapped in a
     * Compose Color, and commentThreadId reaches the field as articleId.
     */
    @JvmStatic
    fun bind(
        view: ComposeView,
        viewModel: CommentsViewModel,
        color: Int,
        commentThreadId: Int,
        sheetState: BehaviorSubject<Int>,
        collapse: () -> Unit,
        expand: () -> Unit,
    ) {
        view.setContent {
            val state by viewModel.uiState.collectAsState()
            val focusRequester = remember { FocusRequester() }

            // Keyed on showReplyInput, so expand or collapse runs on the first composition and
            // then once per change of the flag, not on every recomposition.
            LaunchedEffect(state.showReplyInput) {
                if (state.showReplyInput) expand() else collapse()
            }

            DisposableEffect(sheetState, viewModel) {
                // Reads uiState.value when the state arrives. ResetComposer is sent only while a
                // reply is open, so the collapse that follows a reply closing does not send it a
                // second time.
                val subscription = sheetState.subscribe { newState ->
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED && viewModel.uiState.value.showReplyInput) {
                        viewModel.onAction(CommentsAction.ResetComposer)
                    }
                }
                // Disposed with the composition, and the effect restarts if sheetState or
                // viewModel changes.
                onDispose { subscription.dispose() }
            }

            if (state.showReplyInput) {
                AppTheme {
                    ReplyInputField(
                        uiState = state,
                        accentColor = Color(color),
                        articleId = commentThreadId,
                        replyToId = state.selectedReplyId,
                        onUserAction = { viewModel.onAction(CommentsAction.UserAction(it)) },
                        onReplyValueChanged = { viewModel.onAction(CommentsAction.SetDraftText(it)) },
                        onDismiss = { viewModel.onAction(CommentsAction.ResetComposer) },
                        focusRequester = focusRequester,
                    )
                }
                // Keyed on selectedReplyId, so focus returns to the field each time a different
                // reply target is picked. It runs only while ReplyInputField is composed.
                LaunchedEffect(state.selectedReplyId) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
