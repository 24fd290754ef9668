package hr.dalnobex.indexme.article.fragment.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable so the request can travel in a Bundle; the JSON key is "CommentId", capitalised,
 * under Gson.
 */
@Serializable
@Parcelize
data class CommentReportRequest(
    @SerializedName("CommentId")
    val commentId: Int,
): Parcelable
