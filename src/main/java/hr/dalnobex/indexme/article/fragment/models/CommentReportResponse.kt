/*
 * Holds the reply to a comment report, read from the JSON fields Success and ShouldNotifyMods.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReportResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("ShouldNotifyMods")
    val shouldNotifyMods: Boolean,
)
