/*
 * Names the two reactions a comment can receive.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
enum class CommentReactionType {
    /**
     * Under Gson, LIKE is written as "1" and DISLIKE as "0".
     */
    @SerializedName("1")
    LIKE,
    @SerializedName("0")
    DISLIKE,
}
