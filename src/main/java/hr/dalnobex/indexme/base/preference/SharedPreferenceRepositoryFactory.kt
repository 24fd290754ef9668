package hr.dalnobex.indexme.base.preference

import android.content.Context
import com.google.gson.Gson
import hr.dalnobex.indexme.App

/**
 * Tvornica za kreiranje instanci [SharedPreferenceRepository].
 *
 * Pruža centralizirani način za kreiranje SharedPreferenceRepository
 * instanci u aplikaciji, s odgovarajućim zavisnostima (Gson objekt za serijalizaciju).
 *
 * @see SharedPreferenceRepository Repozitorij za upravljanje SharedPreferences podacima
 * @see SharedPreferenceRepositoryImpl Implementacija SharedPreferenceRepository sučelja
 */
object SharedPreferenceRepositoryFactory {

    /**
     * Kreira novu instancu [SharedPreferenceRepository].
     *
     * Konfigurira repozitorij s potrebnim zavisnostima:
     * - Gson objekt za JSON serijalizaciju/deserijalizaciju
     * - Application context za pristup SharedPreferences sustavu
     *
     * @param context Kontekst Android komponente (bit će konvertiran u applicationContext)
     * @return Nova instanca [SharedPreferenceRepository]
     */
    fun createRepository(context: Context): SharedPreferenceRepository {
        // Every call builds a new Gson and a new repository, and nothing is cached between calls.
        val gson = Gson();
        // The cast requires the application context to be App, and any other Application subclass
        // fails here with ClassCastException.
        return SharedPreferenceRepositoryImpl(context.applicationContext as App, gson)
    }
}
