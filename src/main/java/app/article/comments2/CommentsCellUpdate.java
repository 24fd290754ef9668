/*
 * Freezes the full argument list of CommentsCellKt.commentsCell, apart from the Composer and int
 * it takes last, so the cell can be rendered later from a NodeUpdateBlock. The constructor copies
 * thirty-four values into final fields. invoke passes them back in declaration order, then the
 * Composer and Integer it receives, and returns whatever commentsCell returns. This class computes
 * nothing and checks none of the counts, icons or text itself, so its only rule is keeping that
 * argument order intact.
 */
package app.article.comments2;

import callbacks.NodeUpdateBlock;
import callbacks.ValueCallback;
import callbacks.ZeroArgCallback;

import app.choreographer.BooleanState;
import app.choreographer.Composer;

import modifiers.ModifierInterface;

import hr.dalnobex.indexme.article.fragment.models.RepliesResponse;

public final class CommentsCellUpdate implements NodeUpdateBlock {
    public final int commentId;
    public final String authorName;
    public final String authorProfileImage;
    public final String authorProfileInitials;
    public final long timestamp;
    public final String textInput;
    public final String replyTextInput;
    /**
     * Here replyState is a String, unlike the ReplyState object that CommentPostLambda carries.
     */
    public final String replyState;
    public final boolean logged;
    public final boolean hasReplies;
    public final boolean isLiked;
    public final boolean isDisliked;
    public final int likesCount;
    public final int dislikesCount;
    public final int repliesCount;
    /**
     * These three are declared as Integer rather than int, so unlike colorRes and colorResAlt they
     * can hold null. This class never unboxes them.
     */
    public final Integer leftIconRes;
    public final Integer rightIconRes;
    public final Integer extraIconRes;
    public final int colorRes;
    public final int colorResAlt;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final ValueCallback onLikeClick;
    /**
     * repliesResponse and expandedState are stored as references, so whatever those objects hold
     * when invoke runs is what commentsCell receives.
     */
    public final RepliesResponse repliesResponse;
    public final BooleanState expandedState;
    public final ValueCallback onDislikeClick;
    public final ZeroArgCallback onReplyClick;
    public final ValueCallback onReplyChanged;
    public final boolean showReplies;
    public final ModifierInterface modifier;
    /**
     * The four changed ints are forwarded untouched after modifier, in exactly this order.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Constructor order is the call order in invoke. There are runs of same-typed parameters: the
     * six Strings, the boolean flags, likesCount through repliesCount, and the two color ints. A
     * swap within a run compiles silently, so edit both sides together.
     */
    public CommentsCellUpdate(int commentId, String authorName, String authorProfileImage, String authorProfileInitials, long timestamp, String textInput, String replyTextInput, String replyState, boolean logged, boolean hasReplies, boolean isLiked, boolean isDisliked, int likesCount, int dislikesCount, int repliesCount, Integer leftIconRes, Integer rightIconRes, Integer extraIconRes, int colorRes, int colorResAlt, boolean isExpanded, boolean isSelected, ValueCallback onLikeClick, RepliesResponse repliesResponse, BooleanState expandedState, ValueCallback onDislikeClick, ZeroArgCallback onReplyClick, ValueCallback onReplyChanged, boolean showReplies, ModifierInterface modifier, int changed1, int changed2, int changed3, int changed4) {
        this.commentId = commentId;
        this.authorName = authorName;
        this.authorProfileImage = authorProfileImage;
        this.authorProfileInitials = authorProfileInitials;
        this.timestamp = timestamp;
        this.textInput = textInput;
        this.replyTextInput = replyTextInput;
        this.replyState = replyState;
        this.logged = logged;
        this.hasReplies = hasReplies;
        this.isLiked = isLiked;
        this.isDisliked = isDisliked;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.repliesCount = repliesCount;
        this.leftIconRes = leftIconRes;
        this.rightIconRes = rightIconRes;
        this.extraIconRes = extraIconRes;
        this.colorRes = colorRes;
        this.colorResAlt = colorResAlt;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.onLikeClick = onLikeClick;
        this.repliesResponse = repliesResponse;
        this.expandedState = expandedState;
        this.onDislikeClick = onDislikeClick;
        this.onReplyClick = onReplyClick;
        this.onReplyChanged = onReplyChanged;
        this.showReplies = showReplies;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException when obj is not a Composer, and NullPointerException
        // when obj2 is null.
        return CommentsCellKt.commentsCell(this.commentId, this.authorName, this.authorProfileImage, this.authorProfileInitials, this.timestamp, this.textInput, this.replyTextInput, this.replyState, this.logged, this.hasReplies, this.isLiked, this.isDisliked, this.likesCount, this.dislikesCount, this.repliesCount, this.leftIconRes, this.rightIconRes, this.extraIconRes, this.colorRes, this.colorResAlt, this.isExpanded, this.isSelected, this.onLikeClick, this.repliesResponse, this.expandedState, this.onDislikeClick, this.onReplyClick, this.onReplyChanged, this.showReplies, this.modifier, this.changed1, this.changed2, this.changed3, this.changed4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
