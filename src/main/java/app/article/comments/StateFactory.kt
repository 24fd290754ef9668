/*
 * Wraps an initial comments UI state in a new mutable state flow.
 */
package app.article.comments

import kotlinx.coroutines.flow.MutableStateFlow

object StateFactory {

    fun createState(initialState: CommentsUiState): MutableStateFlow<CommentsUiState> {
        return MutableStateFlow(initialState)
    }
}
