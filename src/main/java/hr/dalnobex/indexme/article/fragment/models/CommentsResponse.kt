/*
 * Maps a JSON reply holding two comment totals, with and without replies, and a nullable Comments
 * list.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CommentsResponse(
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("TotalCountWithReplies") val totalCountWithReplies: Int,
    @SerializedName("Comments") val comments: List<Comments>?
)
