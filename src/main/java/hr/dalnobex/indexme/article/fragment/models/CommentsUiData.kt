/*
 * Holds one comment's display data: thread, poster names and image, like, dislike and reply
 * counts, reported flag, replies and reaction.
 */
package hr.dalnobex.indexme.article.fragment.models

data class CommentsUiData(
    val commentId: Int,
    val commentsThreadId: Int,
    val content: String,
    val createdDateUtc: String,
    val createdBeforeText: String?,
    val numberOfLikes: Int,
    val numberOfDislikes: Int,
    val replyCount: Int,
    val posterId: Int,
    val posterFullName: String,
    val posterFirstName: String,
    val posterLastName: String,
    val posterInitials: String,
    val posterProfileImageAbsolutePath: String?,
    val reported: Boolean,
    val replies: RepliesResponse?,
    val reactionType: CommentReactionType?
)
