/*
 * Stores one reply row's values, callbacks and four flag ints so that RepliesCellKt.repliesCell
 * can be called later through the NodeUpdateBlock interface. invoke appends the Composer and
 * Integer it is given to the twenty-eight stored values and returns the call's result unchanged.
 * The object holds no logic of its own, so each invoke repeats the same call.
 */
package app.article.comments2;

import callbacks.ValueCallback;
import callbacks.ZeroArgCallback;
import callbacks.NodeUpdateBlock;

import app.choreographer.Composer;

import modifiers.ModifierInterface;

import java.util.List;

public final class RepliesCellUpdate implements NodeUpdateBlock {
    /**
     * id and replyId are both Strings, which makes them easy to swap. Both are forwarded
     * unchanged.
     */
    public final String id;
    public final String authorName;
    public final String authorProfileImage;
    public final long timestamp;
    public final String text;
    public final String authorProfileInitials;
    public final String replyId;
    public final boolean isLiked;
    public final boolean isDisliked;
    public final boolean isLoggedIn;
    public final int likesCount;
    public final int dislikesCount;
    public final boolean isExpanded;
    public final boolean isSelected;
    /**
     * badgeCount is a boxed Integer and may be null, unlike the int paddings next to it.
     */
    public final Integer badgeCount;
    public final int leftPadding;
    public final int rightPadding;
    /**
     * replies is a raw List, so this class never checks its element type.
     */
    public final List replies;
    public final int position;
    public final ValueCallback onLike;
    public final boolean isReplying;
    public final ValueCallback onReply;
    public final ZeroArgCallback onExpand;
    public final ModifierInterface modifier;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;

    /**
     * Keep this order in step with the call in invoke. The six Strings, the runs of booleans and
     * the int counts and paddings can be reordered without a compile error.
     */
    public RepliesCellUpdate(String id, String authorName, String authorProfileImage, long timestamp, String text, String authorProfileInitials, String replyId, boolean isLiked, boolean isDisliked, boolean isLoggedIn, int likesCount, int dislikesCount, boolean isExpanded, boolean isSelected, Integer badgeCount, int leftPadding, int rightPadding, List replies, int position, ValueCallback onLike, boolean isReplying, ValueCallback onReply, ZeroArgCallback onExpand, ModifierInterface modifier, int flags1, int flags2, int flags3, int flags4) {
        this.id = id;
        this.authorName = authorName;
        this.authorProfileImage = authorProfileImage;
        this.timestamp = timestamp;
        this.text = text;
        this.authorProfileInitials = authorProfileInitials;
        this.replyId = replyId;
        this.isLiked = isLiked;
        this.isDisliked = isDisliked;
        this.isLoggedIn = isLoggedIn;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.badgeCount = badgeCount;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.replies = replies;
        this.position = position;
        this.onLike = onLike;
        this.isReplying = isReplying;
        this.onReply = onReply;
        this.onExpand = onExpand;
        this.modifier = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed with intValue, which throws NullPointerException when it is null, and a
        // non-Composer obj throws ClassCastException.
        return RepliesCellKt.repliesCell(this.id, this.authorName, this.authorProfileImage, this.timestamp, this.text, this.authorProfileInitials, this.replyId, this.isLiked, this.isDisliked, this.isLoggedIn, this.likesCount, this.dislikesCount, this.isExpanded, this.isSelected, this.badgeCount, this.leftPadding, this.rightPadding, this.replies, this.position, this.onLike, this.isReplying, this.onReply, this.onExpand, this.modifier, this.flags1, this.flags2, this.flags3, this.flags4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
