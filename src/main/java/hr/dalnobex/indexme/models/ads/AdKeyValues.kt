package hr.dalnobex.indexme.models.ads

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Model koji predstavlja par ključ-vrijednost za prilagođeno ciljanje oglasa.
 *
 * @property key Identifikator za ciljani parametar
 * @property values Lista vrijednosti povezanih s ključem za ciljanje
 */
data class AdKeyValues(
    /** Ključ za prilagođeno ciljanje reklama */
    @field:SerializedName("Key")
    val key: String,

    /** Vrijednosti povezane s ključem za ciljanje */
    @field:SerializedName("Value")
    val values: List<String>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match createFromParcel, which reads the key first and then the list.
        dest.writeString(key)
        dest.writeStringList(values)
    }

    /**
     * Rekonstruira objekte iz Parcel paketa.
     */
    class Creator : Parcelable.Creator<AdKeyValues> {
        /**
         * The !! checks throw if the parcel holds null. writeToParcel only ever writes the
         * non-null key and list, so they hold for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = AdKeyValues(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AdKeyValues?>(size)
    }

    companion object {
        /**
         * CREATOR objekt za rekonstrukciju objekata iz Parcel paketa.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdKeyValues> = Creator()
    }
}
