/*
 * Describes an article author mapped from the JSON keys Id, Name and ImageUrl, made Parcelable
 * with its fields written and read in the same order.
 */
package hr.dalnobex.indexme.models.articles

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Author (

    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("ImageUrl")
    val imageUrl: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // The name is read with !!, so a null string at that position throws, while imageUrl
            // may come back null.
            return Author(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
