package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Reprezentira tip sortiranja.
 *
 * Svaki tip sortiranja ima identifikator i opis koji se može prikazati korisniku.
 *
 * @property id Identifikator tipa sortiranja
 * @property description Čitljiv opis tipa sortiranja za prikaz korisniku
 */
@Serializable
data class SortType(
    /**
     * Identifikator tipa sortiranja.
     */
    @SerializedName("Id")
    val id: Int,

    /**
     * Opis tipa sortiranja koji se prikazuje korisniku.
     */
    @SerializedName("Description")
    val description: String
)
