/*
 * Captures every argument of ArticleCommentsKt.articleCommentsContent except the trailing Composer
 * and int, so that call can be replayed later through the two-argument NodeUpdateBlock entry
 * point. The constructor stores each value in a final field, and invoke forwards those fields in
 * the same order, followed by the Composer and Integer it is handed. Because the fields never
 * change, one instance always repeats the same call, and different values need a new instance.
 */
package app.article.comments2;

import app.article.comments.CommentsUiState;

import callbacks.NodeUpdateBlock;
import callbacks.ValueCallback;
import callbacks.ZeroArgCallback;

import app.choreographer.Composer;

import replies.ReplyState;

import modifiers.ModifierInterface;

public final class CommentPostLambda implements NodeUpdateBlock {
    public final CommentsUiState uiState;
    public final long itemId;
    public final int page;
    public final Integer id;
    public final ValueCallback onSortSelected;
    public final ValueCallback onReplyChanged;
    public final boolean isLoggedIn;
    public final ReplyState replyState;
    public final ValueCallback onLikeClick;
    public final ValueCallback onDislikeClick;
    public final ValueCallback onDeleteClick;
    public final ZeroArgCallback onLoadMore;
    public final ValueCallback onReport;
    public final ValueCallback onCommentInput;
    public final ModifierInterface modifier;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Parameter order matches the forwarding call in invoke. Several parameters share a type, such
     * as the ValueCallback ones and the trailing ints, so reordering only one side still compiles
     * but sends values to the wrong slots.
     */
    public CommentPostLambda(CommentsUiState uiState, long itemId, int page, Integer id, ValueCallback onSortSelected, ValueCallback onReplyChanged, boolean isLoggedIn, ReplyState replyState, ValueCallback onLikeClick, ValueCallback onDislikeClick, ValueCallback onDeleteClick, ZeroArgCallback onLoadMore, ValueCallback onReport, ValueCallback onCommentInput, ModifierInterface modifier, int changed1, int changed2, int changed3) {
        this.uiState = uiState;
        this.itemId = itemId;
        this.page = page;
        this.id = id;
        this.onSortSelected = onSortSelected;
        this.onReplyChanged = onReplyChanged;
        this.isLoggedIn = isLoggedIn;
        this.replyState = replyState;
        this.onLikeClick = onLikeClick;
        this.onDislikeClick = onDislikeClick;
        this.onDeleteClick = onDeleteClick;
        this.onLoadMore = onLoadMore;
        this.onReport = onReport;
        this.onCommentInput = onCommentInput;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts make the argument contract strict: a first argument that is not a Composer
        // throws ClassCastException, and a null second argument throws NullPointerException when
        // it is unboxed.
        return ArticleCommentsKt.articleCommentsContent(this.uiState, this.itemId, this.page, this.id, this.onSortSelected, this.onReplyChanged, this.isLoggedIn, this.replyState, this.onLikeClick, this.onDislikeClick, this.onDeleteClick, this.onLoadMore, this.onReport, this.onCommentInput, this.modifier, this.changed1, this.changed2, this.changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
