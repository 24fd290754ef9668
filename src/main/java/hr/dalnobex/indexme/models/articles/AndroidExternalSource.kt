/*
 * Carries a flag and an optional URL for external article text, parsed from JSON and passed
 * between Android components as a Parcelable.
 */
package hr.dalnobex.indexme.models.articles

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AndroidExternalSource (

    @SerializedName("UseExternalTextUrl")
    val useExternalTextUrl: Boolean,

    @SerializedName("ExternalTextUrl")
    val externalTextUrl: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (useExternalTextUrl) 1 else 0)
        parcel.writeString(externalTextUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AndroidExternalSource> {
        override fun createFromParcel(parcel: Parcel): AndroidExternalSource {
            // Reads the int and then the string, matching the write order. A null URL comes back
            // as null.
            return AndroidExternalSource(
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AndroidExternalSource?> {
            return arrayOfNulls(size)
        }
    }
}
