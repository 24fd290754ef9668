/*
 * Runs an OAuth authorization-code login with PKCE. startLogin builds an authorize URL carrying a
 * SHA-256 code challenge, a random state and a nonce, keeps the verifier and state, and asks the
 * view to load it. handleRedirect accepts the redirect only if its state matches, then
 * exchangeCodeForTokens posts the code and verifier to the token endpoint asynchronously. A
 * success goes to saveTokens, and a 401 goes to refreshAndRetry, which retries with a bearer
 * header or clears the session. startLogin must run before handleRedirect, because both fields
 * start null.
 */
package app.auth.login

import android.app.Activity
import android.net.Uri
import android.util.Base64
import app.api.factory.TokenRefresher
import app.di.NetworkModule
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import hr.dalnobex.indexme.R
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class LoginPresenter(
    private val loginView: LoginView,
    private val tokenManager: TokenRefresher
) {
    /**
     * Overwritten by each startLogin and read when the token request is built; it is never
     * cleared.
     */
    private var codeVerifier: String? = null
    /**
     * Set to null after a matching redirect, so a second delivery of the same redirect fails the
     * state check.
     */
    private var authState: String? = null

    fun startLogin() {
        // 64 random bytes encode to an 86-character URL-safe string with no padding.
        val verifier = generateCodeVerifier()
        val codeChallenge = computeCodeChallenge(verifier)
        // 32 random bytes encode to 43 characters.
        val state = randomUrlSafeString(32)
        val nonce = randomUrlSafeString(32)
        val authUrl = NetworkModule.localServerUrl(
            "https://sso.portal.example/connect/authorize?client_id=${TokenRefresher.CLIENT_ID}&redirect_uri=$REDIRECT_URI&response_type=code&scope=openid profile offline_access indexapi&code_challenge=$codeChallenge&code_challenge_method=S256&state=$state&nonce=$nonce".toHttpUrl()
        ).toString()
        codeVerifier = verifier
        authState = state
        loginView.loadUrl(authUrl)
    }

    fun handleRedirect(url: String) {
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        val returnedState = uri.getQueryParameter("state")
        val expectedState = authState
        // A missing code, no pending state, or a mismatched state all show the error and leave
        // authState unchanged, so a later correct redirect can still succeed.
        if (code != null && expectedState != null && returnedState == expectedState) {
            authState = null
            exchangeCodeForTokens(code)
        } else {
            loginView.showError(R.string.login_failed)
        }
    }

    private fun exchangeCodeForTokens(code: String) {
        // If codeVerifier is null, the elvis return inside the builder chain leaves the method
        // without sending a request or showing any error.
        val requestBody = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", REDIRECT_URI)
            .add("client_id", TokenRefresher.CLIENT_ID)
            .add("code_verifier", codeVerifier ?: return)
            .build()

        val tokenRequest = Request.Builder()
            .url(NetworkModule.localServerUrl(TokenRefresher.TOKEN_URL.toHttpUrl()))
            .post(requestBody)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .build()

        // OkHttp runs these callbacks on its own dispatcher thread, not on the caller's thread.
        FirebasePerfOkHttpClient.enqueue(tokenManager.client().newCall(tokenRequest), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                loginView.showError(R.string.login_failed)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    saveTokens(response)
                } else if (response.code == 401) {
                    // Retry the request with a refreshed access token
                    refreshAndRetry(tokenRequest)
                } else {
                    loginView.showError(R.string.login_failed)
                }
            }
        })
    }

    /**
     * Stores the tokens of a successful token response, then hands the pending user action back
     * to the caller through finishWithResult.
     */
    private fun saveTokens(response: Response) {
        // An absent body becomes the fallback text, which fails JSON parsing and shows the error.
        val responseString = response.body?.string() ?: "No response body"
        try {
            val json = JSONObject(responseString)
            val accessToken = json.getString("access_token")
            val refreshToken = json.getString("refresh_token")

            tokenManager.saveTokens(accessToken, refreshToken)
        } catch (e: Exception) {
            loginView.showError(R.string.login_failed)
            return
        }
        loginView.showMessage(R.string.login_success)
        loginView.finishWithResult(Activity.RESULT_OK)
    }

    /**
     * The verifier's ASCII bytes are hashed to a 32-byte digest, which encodes to 43 unpadded
     * URL-safe characters.
     */
    private fun computeCodeChallenge(verifier: String): String {
        val bytes = verifier.toByteArray(StandardCharsets.US_ASCII)
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    private fun generateCodeVerifier(): String {
        val randomBytes = ByteArray(64)
        SecureRandom().nextBytes(randomBytes)
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * The output length is ceil(byteCount × 8 / 6); for example, 32 gives 43.
     */
    private fun randomUrlSafeString(byteCount: Int): String {
        val randomBytes = ByteArray(byteCount)
        SecureRandom().nextBytes(randomBytes)
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }


    /**
     * Reached only when the token refresh reports failure.
     */
    private fun resetSession() {
        tokenManager.clear()
        loginView.onLoggedOut()
    }

    private fun refreshAndRetry(originalRequest: Request) {
        tokenManager.refresh(object : TokenRefresher.TokenRefreshListener {
            override fun onTokenRefreshed(newToken: String) {
                executeWithBearer(originalRequest, newToken)
            }

            override fun onTokenRefreshFailed() {
                resetSession()
            }
        })
    }

    /**
     * header() replaces any existing Authorization value, and the retry reuses the original form
     * body. This callback has no 401 branch, so a second rejection shows the error rather than
     * refreshing again.
     */
    private fun executeWithBearer(originalRequest: Request, accessToken: String) {
        val retryRequest = originalRequest.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()

        FirebasePerfOkHttpClient.enqueue(tokenManager.client().newCall(retryRequest), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                loginView.showError(R.string.login_failed)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    saveTokens(response)
                } else {
                    loginView.showError(R.string.login_failed)
                }
            }
        })
    }

    companion object {
        /** Must match the intent filter of LoginActivity and the check in its onNewIntent. */
        const val REDIRECT_URI = "indexhrapp://login"
    }
}
