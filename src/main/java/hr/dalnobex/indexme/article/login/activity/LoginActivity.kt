package hr.dalnobex.indexme.article.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import android.widget.Toast
import app.auth.login.LoginPresenter
import app.auth.login.LoginView
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepositoryFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.api.factory.TokenRefresher

/**
 * Aktivnost za autentifikaciju i prijavu korisnika u aplikaciju.
 *
 * Ova klasa upravlja cijelim procesom prijave korisnika, uključujući otvaranje
 * vanjskog preglednika za prijavu, obradu povratnog linka, i
 * vraćanje rezultata nazad na pozivajuću aktivnost.
 *
 * Implementira sučelje [LoginView] i koristi [LoginPresenter] za implementaciju logike prijave.
 */
class LoginActivity : AppCompatActivity(), LoginView {

    /**
     * Zastavica koja označava je li korisnik primio povratni link za redirekciju.
     */
    private var loginLinkReceived = false

    /**
     * Instanca prezentera koji upravlja logikom prijave.
     */
    private lateinit var loginPresenter: LoginPresenter

    /**
     * Instanca repozitorija za rad sa SharedPreferences.
     */
    private lateinit var sharedPreferenceRepository: SharedPreferenceRepository

    /**
     * Launcher za dohvaćanje rezultata aktivnosti.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(result)
        }

    companion object {
        /**
         * Generira Intent za pokretanje [LoginActivity].
         *
         * @param context Kontekst koji pokreće aktivnost
         * @param userAction Akcija koju je korisnik pokrenuo koja je potaknula prijavu
         * @return Intent za pokretanje LoginActivity klase
         */
        fun createIntent(context: Context, userAction: CommentUserAction?): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                // The action travels as a Parcelable extra under this key. finishWithResult reads
                // the same key back, so both places must change together.
                putExtra("EXTRA_USER_ACTION", userAction)
            }
        }
    }

    // <editor-fold desc="Interface Implementations">

    /**
     * Pokreće aktivnost iznova.
     */
    override fun relaunch() {
        startActivity(Intent(this, LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the whole task, so the relaunched screen becomes
            // the only activity instead of sitting on top of the caller.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    /**
     * Završava aktivnost s određenim rezultatom.
     * Vraća originalnu akciju korisnika natrag pozivajućoj aktivnosti.
     *
     * @param resultCode Kôd rezultata
     */
    override fun finishWithResult(resultCode: Int) = runOnUiThread {
        // The original user action is handed back unchanged so the caller can resume it after
        // login. If no action was passed, the extra comes back null.
        setResult(
            resultCode,
            Intent().putExtra(
                "EXTRA_USER_ACTION",
                intent.getParcelableExtra<Parcelable>("EXTRA_USER_ACTION")
            )
        )
        finish()
    }

    /**
     * Zatvara aktivnost.
     *
     * @param resultCode Kôd rezultata
     */
    override fun closeScreen(resultCode: Int) {
        finish()
    }

    /**
     * Otvara vanjski URL u adekvatnoj aplikaciji za pregledavanje weba.
     *
     * @param url URL koji treba otvoriti
     */
    override fun loadUrl(url: String) {
        val openLink = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The browser is started through the result launcher so that its closing is reported to
        // handleLoginResult.
        loginResultLauncher.launch(openLink)
    }

    override fun showError(message: Int) = runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: Int) = runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The stored session was cleared because the token could not be refreshed; login starts
     * over.
     */
    override fun onLoggedOut() = runOnUiThread {
        relaunch()
    }

    // </editor-fold>

    // <editor-fold desc="Lifecycle overrides">

    /**
     * Inicijalizira aktivnost i postavlja prezentera za prijavu.
     *
     * @param savedInstanceState Sačuvano stanje aktivnosti
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository must exist before TokenRefresher is built, because TokenRefresher takes
        // it as a dependency.
        sharedPreferenceRepository = SharedPreferenceRepositoryFactory.createRepository(this)
        val tokenRefresher = TokenRefresher(sharedPreferenceRepository)

        loginPresenter = LoginPresenter(this, tokenRefresher)

        // start runs only after loginPresenter is assigned, because onNewIntent also uses the
        // presenter.
        loginPresenter.startLogin()
    }

    /**
     * Obrađuje nove intent-e, posebno povratne linkove za prijavu.
     *
     * @param intent Novi intent koji treba obraditi
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only data URIs starting with the app's login scheme count as redirects, and all other
        // intents are ignored. The flag is set after the presenter has the URL so the cancel
        // handler can see it.
        intent?.data?.toString()?.let { url ->
            if (url.startsWith(LoginPresenter.REDIRECT_URI)) {
                loginPresenter.handleRedirect(url)
                loginLinkReceived = true
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Activity Result Api">

    /**
     * Callback za obradu rezultata aktivnosti za prijavu.
     * Ako korisnik zatvori preglednik, a povratni link ne stigne u roku od 500 ms,
     * aktivnost se zatvara.
     *
     * @param result Rezultat aktivnosti
     */
    private fun handleLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            lifecycleScope.launch {
                // delay and check for loginLinkReceived
                delay(500)
                if (!loginLinkReceived) {
                    finish()
                }
            }
        }
    }

    // </editor-fold>
}
