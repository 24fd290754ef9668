package hr.dalnobex.indexme.article.fragment.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable so it can be passed through a Bundle; parentCommentId is null for a top-level comment
 * and set when replying to another comment.
 */
@Serializable
@Parcelize
data class PostCommentRequest(
    @SerializedName("Content")
    val content: String,
    @SerializedName("CommentThreadId")
    val commentThreadId: Int,
    @SerializedName("ParentCommentId")
    val parentCommentId: Int?
) : Parcelable
