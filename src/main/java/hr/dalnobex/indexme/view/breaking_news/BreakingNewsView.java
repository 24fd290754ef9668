/*
 * A compact breaking-news row: bind stores the article text and ids and refreshes the content and
 * title, and a tap anywhere on the row opens the article through the listener. The layout is
 * inflated into this LinearLayout and its children are then looked up by ButterKnife, with the
 * row's click wired in the matching binding class. The listener is dropped when the view leaves
 * the window, so it must be set again after the view is reattached.
 */
package hr.dalnobex.indexme.view.breaking_news;

import android.content.Context;

import hr.dalnobex.indexme.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import articles.ArticleListener;

public class BreakingNewsView extends LinearLayout {

    @BindView(R.id.titleSwitcher) TextSwitcher titleSwitcher;
    @BindView(R.id.tvContent) TextView tvContent;

    private ArticleListener articleListener;

    /**
     * Kept across binds, so a later bind with null text leaves the previous text, or the empty
     * default, on screen.
     */
    private String text = "";
    /**
     * Stays -1 until the first bind; onClick treats zero or any negative value as no article and
     * ignores the tap.
     */
    private int position = -1;
    private int articleId;

    public BreakingNewsView(Context context) {
        super(context);
        init(context);
    }

    private void updateContent(String text, boolean isChallenge) {
        if (isChallenge) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setText(text);
            tvContent.setVisibility(VISIBLE);
        }
    }

    private void updateTitle() {
        // TextSwitcher.setText fills and shows its other child, so every bind switches the title
        // even when the text is the same.
        String tag = getResources().getString(2131886145);
        titleSwitcher.setText(tag);
    }

    void init(Context context) {
        View.inflate(context, 2131558613, this);
        setOrientation(VERTICAL);

        setBackgroundColor(ContextCompat.getColor(context, 2131100658));

        int paddingX = context.getResources().getDimensionPixelOffset(2131165271);
        int paddingY = context.getResources().getDimensionPixelOffset(2131165272);
        setPadding(paddingX, paddingY, paddingX, paddingY);

        // Skipped in the layout editor, so there the bound fields stay null; binding must follow
        // the inflate above because it searches the inflated children.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void bind(String text, int articleClassId, int id, boolean isChallenge) {
        if (text != null) {
            this.text = text;
        }

        this.position = articleClassId;
        this.articleId = id;

        updateContent(this.text, isChallenge);
        updateTitle();
    }

    @OnClick void onClick() {
        // Example: after bind(null, 5, 42, false) a tap calls openArticle(5, 42); after a bind
        // with articleClassId 0 the tap does nothing.
        if (position > 0 && articleListener != null) {
            articleListener.openArticle(position, articleId);
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        articleListener = null;
    }

    public void setShowArticleListener(ArticleListener articleListener) {
        this.articleListener = articleListener;
    }
}
