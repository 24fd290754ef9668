/*
 * Holds one comment record parsed from JSON: its thread, text, creation time, like and dislike
 * counts, poster details, report flag, nested replies and reaction type. CommentsMapper copies it
 * field by field into CommentsUiData.
 */
package hr.dalnobex.indexme.article.fragment.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Comments(@SerializedName("CommentId") val commentId: Int,
                    @SerializedName("CommentThreadId") val commentThreadId: Int,
                    @SerializedName("Content") val content: String,
                    @SerializedName("CreatedDateUtc") val createdDateUtc: String,
                    @SerializedName("CreatedBeforeText") val createdBeforeText: String?,
                    @SerializedName("NumberOfLikes") val numberOfLikes: Int,
                    @SerializedName("NumberOfDislikes") val numberOfDislikes: Int,
                    @SerializedName("ReplyCount") val replyCount: Int,
                    @SerializedName("PosterId") val posterId: Int,
                    @SerializedName("PosterFullName") val posterFullName: String,
                    @SerializedName("PosterFirstName") val posterFirstName: String,
                    @SerializedName("PosterLastName") val posterLastName: String,
                    @SerializedName("PosterInitials") val posterInitials: String,
                    @SerializedName("PosterProfileImageAbsolutePath") val posterProfileImageAbsolutePath: String?,
                    @SerializedName("Reported") val reported: Boolean,
                    @SerializedName("Replies") val replies: RepliesResponse?,
                    @SerializedName("ReactionType") val reactionType: CommentReactionType?)
