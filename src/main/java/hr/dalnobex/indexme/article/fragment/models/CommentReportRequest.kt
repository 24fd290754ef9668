/*
 * Carries the id of a comment being reported, as the JSON field CommentId through Gson, and across
 * Android parcels through a hand-written Parcelable.
 */
package hr.dalnobex.indexme.article.fragment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReportRequest(
    @SerializedName("CommentId")
    val commentId: Int,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the id is written, so createFromParcel has to read back exactly one int, in the
        // same order.
        dest.writeInt(commentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReportRequest> = object : Parcelable.Creator<CommentReportRequest> {
            override fun createFromParcel(parcel: Parcel) = CommentReportRequest(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<CommentReportRequest>(size)
        }
    }
}
