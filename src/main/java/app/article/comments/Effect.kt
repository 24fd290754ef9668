/*
 * Lists the one-off effects from the comments view model that the fragment carries out.
 */
package app.article.comments

import hr.dalnobex.indexme.article.fragment.models.CommentUserAction

sealed interface Effect {
    data class OpenLogin(val userAction: CommentUserAction?) : Effect
    data class OpenUrl(val url: String) : Effect
    data object ShowError : Effect
}
