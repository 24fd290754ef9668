package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One page of replies to a comment; totalCount is the number of replies the comment has in all.
 */
@Serializable
data class RepliesResponse(
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("Comments") val comments: List<Comments>?
)
