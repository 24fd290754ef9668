package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Body of POST comments/react; a null type removes the user's reaction from the comment.
 */
@Serializable
data class CommentReactRequest(
    @SerializedName("CommentId") val commentId: Int,
    @SerializedName("ReactionType") val type: CommentReactionType?
)
