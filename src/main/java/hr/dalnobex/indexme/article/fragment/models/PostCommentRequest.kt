/*
 * Holds a comment to post: its text, its thread id and a nullable parent comment id. It is
 * JSON-serializable and also Parcelable, and writeToParcel and CREATOR must handle the fields in
 * the same order.
 */
package hr.dalnobex.indexme.article.fragment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentRequest(
    @SerializedName("Content")
    val content: String,
    @SerializedName("CommentThreadId")
    val commentThreadId: Int,
    @SerializedName("ParentCommentId")
    val parentCommentId: Int?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The fields are written as content, thread id, then parent id, and createFromParcel reads
     * them in that order, so changing the order on one side alone misreads the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(commentThreadId)
        // writeValue stores a type tag, so a null parent id survives the round trip.
        dest.writeValue(parentCommentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCommentRequest> = object : Parcelable.Creator<PostCommentRequest> {
            override fun createFromParcel(parcel: Parcel) = PostCommentRequest(
                content = parcel.readString() ?: "",
                commentThreadId = parcel.readInt(),
                parentCommentId = parcel.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int) = arrayOfNulls<PostCommentRequest>(size)
        }
    }
}
