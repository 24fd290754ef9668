/*
 * Models the reply to posting a comment: success and auto-ban flags, an error status and the
 * comment, all non-null and mapped from capitalized JSON keys.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("AutoBanned")
    val autoBanned: Boolean,
    @SerializedName("Error")
    val error: PostCommentErrorStatus,
    @SerializedName("Comment")
    val comment: Comments
)
