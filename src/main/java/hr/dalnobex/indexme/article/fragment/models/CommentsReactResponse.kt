/*
 * Maps a JSON reply with like and dislike counts and a success flag onto one immutable object.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CommentsReactResponse(
    @SerializedName("NumberOfLikes") val numberOfLikes: Int,
    @SerializedName("NumberOfDislikes") val numberOfDislikes: Int,
    @SerializedName("Success") val success: Boolean
)
