/*
 * Holds a fixed set of comment-header values and callbacks. When invoked through NodeUpdateBlock,
 * it forwards them to CommentsCellComponents.commentsCellTopBarDefaults together with the Composer
 * and Integer it receives. Construction only stores values, and all the work happens in the
 * forwarded call, whose result is returned unchanged. The fields are final, so each invoke repeats
 * the identical call.
 */
package app.article.comments2;

import callbacks.NodeUpdateBlock;
import callbacks.ValueCallback;

import app.choreographer.Composer;

import modifiers.ModifierInterface;

public final class CommentUpdateLambda implements NodeUpdateBlock {
    public final int commentId;
    public final int replyCount;
    public final String authorName;
    public final String authorProfileImage;
    public final String authorProfileInitials;
    public final long timestamp;
    public final String textInput;
    public final String replyTextInput;
    public final boolean isLiked;
    public final boolean isDisliked;
    public final boolean isLoggedIn;
    public final ValueCallback onLikeClick;
    public final ValueCallback onDislikeClick;
    public final ModifierInterface modifier;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Three String parameters sit side by side (authorName, authorProfileImage,
     * authorProfileInitials), and two more follow the timestamp. Swapping any of them still
     * compiles, so keep this order matched to the call in invoke.
     */
    public CommentUpdateLambda(int commentId, int replyCount, String authorName, String authorProfileImage, String authorProfileInitials, long timestamp, String textInput, String replyTextInput, boolean isLiked, boolean isDisliked, boolean isLoggedIn, ValueCallback onLikeClick, ValueCallback onDislikeClick, ModifierInterface modifier, int changed1, int changed2, int changed3) {
        this.commentId = commentId;
        this.replyCount = replyCount;
        this.authorName = authorName;
        this.authorProfileImage = authorProfileImage;
        this.authorProfileInitials = authorProfileInitials;
        this.timestamp = timestamp;
        this.textInput = textInput;
        this.replyTextInput = replyTextInput;
        this.isLiked = isLiked;
        this.isDisliked = isDisliked;
        this.isLoggedIn = isLoggedIn;
        this.onLikeClick = onLikeClick;
        this.onDislikeClick = onDislikeClick;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a Composer, and NullPointerException if obj2 is
        // null, because obj2 is unboxed with intValue.
        return CommentsCellComponents.commentsCellTopBarDefaults(this.commentId, this.replyCount, this.authorName, this.authorProfileImage, this.authorProfileInitials, this.timestamp, this.textInput, this.replyTextInput, this.isLiked, this.isDisliked, this.isLoggedIn, this.onLikeClick, this.onDislikeClick, this.modifier, this.changed1, this.changed2, this.changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
