/*
 * Maps a parsed Comments record into CommentsUiData, passing every value through unchanged.
 */
package hr.dalnobex.indexme.article.fragment.models

class CommentsMapper() {

    fun map(comments: Comments): CommentsUiData {
        // Arguments bind by position to CommentsUiData's constructor, so reordering its parameters
        // would silently swap same-typed values such as the like and dislike counts.
        return CommentsUiData(comments.commentId,
                comments.commentThreadId,
                comments.content,
                comments.createdDateUtc,
                comments.createdBeforeText,
                comments.numberOfLikes,
                comments.numberOfDislikes,
                comments.replyCount,
                comments.posterId,
                comments.posterFullName,
                comments.posterFirstName,
                comments.posterLastName,
                comments.posterInitials,
                comments.posterProfileImageAbsolutePath,
                comments.reported,
                comments.replies,
                comments.reactionType)
    }

}
