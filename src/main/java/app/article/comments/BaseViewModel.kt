/*
 * Fixes the shape of a screen view model: one read-only state stream goes out and one action entry
 * point comes in.
 */
package app.article.comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen view model: state S goes out through [uiState], actions A come in through [onAction].
 */
abstract class BaseViewModel<S, A> : ViewModel() {
    abstract val uiState: StateFlow<S>

    abstract fun onAction(action: A)
}
