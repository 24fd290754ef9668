package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile from GET profile/me; only the fields the comment input shows.
 */
@Serializable
data class ProfileResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("ProfileImagePathAbsolute") val profileImagePathAbsolute: String?,
    @SerializedName("ProfileInitials") val profileInitials: String?
)
