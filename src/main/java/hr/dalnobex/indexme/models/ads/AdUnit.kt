package hr.dalnobex.indexme.models.ads

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import config.AdsConfig

/**
 * Model koji predstavlja reklamnu jedinicu unutar aplikacije.
 *
 * Sadrži informacije potrebne za definiranje i prikaz oglasa,
 * uključujući identifikator i uvjete prikazivanja. Implementira [Parcelable]
 * za mogućnost prijenosa objekata između komponenti Android sustava.
 *
 * @property adUnitCode Identifikator reklamne jedinice
 * @property startAfterIndex Indeks nakon kojeg započinje prikazivanje oglasa
 * @property offset Razmak između oglasa
 * @property keyValues Lista ključ-vrijednost parova za prilagođeno ciljanje
 */
data class AdUnit(
    /** Kod reklamne jedinice */
    @field:SerializedName("AdUnitCode")
    val adUnitCode: String,

    /** Pozicija u listi nakon koje počinje prikazivanje oglasa */
    @field:SerializedName("StartAfterIndex")
    val startAfterIndex: Int?,

    /** Razmak između dvaju oglasa u listi */
    @field:SerializedName("Offset")
    val offset: Int?,

    /** Parametri za prilagođeno ciljanje oglasa */
    @field:SerializedName("KeyValues")
    val keyValues: List<AdKeyValues>?,
) : Parcelable {

    /**
     * Vraća ID reklamne jedinice.
     * Kad je uključena zastavica testnih oglasa, vraća testni ID, inače [adUnitCode].
     */
    val adUnitId: String
        get() = if (AdsConfig.useTestAds) TEST_BANNER_AD_UNIT_ID else adUnitCode

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(adUnitCode)
            // Each nullable field is written as a presence flag (0 = null, 1 = present) followed
            // by the value only when present. For example, startAfterIndex = 5 writes 1, 5, while
            // null writes only 0.
            if (startAfterIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(startAfterIndex)
            }

            if (offset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offset)
            }

            if (keyValues == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count precedes the items so the reader knows how many AdKeyValues to read.
                // Each item is written inline, with no flag of its own.
                writeInt(keyValues.size)
                keyValues.forEach { it.writeToParcel(dest, flags) }
            }

        }
    }

    /**
     * Rekonstruira objekte iz Parcel paketa.
     */
    class Creator : Parcelable.Creator<AdUnit> {
        override fun createFromParcel(parcel: Parcel) =
            parcel.run {
                val adUnitCode = readString()!!
                // The flag is read before the value. If the flag is 0, no value int is consumed,
                // which keeps the following fields aligned.
                val startAfterIndex = if (readInt() == 0) null else readInt()
                val offset = if (readInt() == 0) null else readInt()

                val keyValues = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    // Items are read one after another from the same parcel, in the order
                    // writeToParcel wrote them.
                    List(size) { AdKeyValues.CREATOR.createFromParcel(parcel) }
                }

                // The Pair and Triple only carry the decoded values out of run, and the read order
                // above is what matters.
                adUnitCode to Triple(startAfterIndex, offset, keyValues)
            }.let { (adUnitCode, rest) ->
                val (startAfterIndex, offset, keyValues) = rest
                AdUnit(adUnitCode, startAfterIndex, offset, keyValues)
            }

        override fun newArray(size: Int) = arrayOfNulls<AdUnit?>(size)
    }

    companion object {

        /** Testni identifikator reklamne jedinice */
        private const val TEST_BANNER_AD_UNIT_ID = "30s6zt3ayypfyemwjvmp"

        /**
         * CREATOR objekt za rekonstrukciju objekata iz Parcel paketa.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnit> = Creator()
    }
}
