/*
 * Pairs an error code with an optional message; Gson reads them from the capitalized JSON keys.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentErrorStatus(
    @SerializedName("Code")
    val code: PostCommentErrorStatusCode,
    @SerializedName("Message")
    val message: String?
)
