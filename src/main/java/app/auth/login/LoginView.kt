/*
 * Lets LoginPresenter drive the login screen without touching Android views. Through it, the
 * presenter can reload, load a page, report messages and end the screen with a result code.
 */
package app.auth.login

import androidx.annotation.StringRes

/**
 * The login screen as LoginPresenter sees it. showError, showMessage, finishWithResult and
 * onLoggedOut may be called from an OkHttp worker thread.
 */
interface LoginView {
    fun relaunch()

    fun finishWithResult(resultCode: Int)

    fun closeScreen(resultCode: Int)

    fun loadUrl(url: String)

    fun showError(@StringRes message: Int)

    fun showMessage(@StringRes message: Int)

    fun onLoggedOut()
}
