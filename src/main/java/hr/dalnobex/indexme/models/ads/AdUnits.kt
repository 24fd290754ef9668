/*
 * Holds six optional ad unit entries, read from the JSON keys named in SerializedName, and lets
 * them travel inside an Android Parcel. writeToParcel writes the units in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order.
 */
package hr.dalnobex.indexme.models.ads

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AdUnits (

    @SerializedName("ArticleOne")
    val articleOne: AdUnit?,

    @SerializedName("ArticleTwo")
    val articleTwo: AdUnit?,

    @SerializedName("ArticleBottomSticky")
    val articleBottomSticky: AdUnit?,

    @SerializedName("CategoryListingBottomSticky")
    val categoryListingBottomSticky: AdUnit?,

    @SerializedName("MostReadListingSection")
    val mostReadListingSection: AdUnit?,

    @SerializedName("LatestNewsListingSection")
    val latestNewsListingSection: AdUnit?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each unit is written as a presence flag followed by its contents
        writeUnit(parcel, articleOne, flags)
        writeUnit(parcel, articleTwo, flags)
        writeUnit(parcel, articleBottomSticky, flags)
        writeUnit(parcel, categoryListingBottomSticky, flags)
        writeUnit(parcel, mostReadListingSection, flags)
        writeUnit(parcel, latestNewsListingSection, flags)
    }

    /**
     * Writes 0 for a null unit. Otherwise it writes 1 and then hands off to the unit's own
     * writeToParcel, so readUnit can tell whether any unit bytes follow.
     */
    private fun writeUnit(parcel: Parcel, unit: AdUnit?, flags: Int) {
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdUnits> {
        override fun createFromParcel(parcel: Parcel): AdUnits {
            // Kotlin evaluates arguments left to right, so each readUnit call consumes the next
            // unit in write order. Reordering either side would put units into the wrong
            // properties.
            return AdUnits(
                readUnit(parcel),
                readUnit(parcel),
                readUnit(parcel),
                readUnit(parcel),
                readUnit(parcel),
                readUnit(parcel)
            )
        }

        private fun readUnit(parcel: Parcel): AdUnit? {
            // Any nonzero flag means a unit is present. AdUnit's creator then reads that unit's
            // fields from the current parcel position.
            return if (parcel.readInt() == 0) null else AdUnit.CREATOR.createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<AdUnits?> {
            return arrayOfNulls(size)
        }
    }
}
