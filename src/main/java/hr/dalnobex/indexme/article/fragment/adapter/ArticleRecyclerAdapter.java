/*
 * Feeds an article screen's RecyclerView from the inherited items list. It picks a holder by
 * layout resource id and binds title, image, article web view, related-news, loader, subtitle, ad
 * and comments rows, passing other types to the base adapter. The *Async methods post to the main
 * looper, where a loader row with id 1 to 4 is located and replaced by real rows, or for ads
 * preceded by them, and the rest of the list is then redrawn. Web views are resumed on bind and
 * paused on recycle, and ad views are attached on bind and detached on recycle. The comments
 * fragment is added once its container is laid out and removed when the adapter detaches. The
 * adLoaded flag and the adViews list are shared by every ad holder.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import app.article.comments.CommentsFragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.models.AdsRecyclerItem;
import hr.dalnobex.indexme.article.fragment.models.ArticleImage;
import hr.dalnobex.indexme.article.fragment.models.ArticleTitle;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.articles.AndroidExternalSource;
import hr.dalnobex.indexme.models.articles.ArticleContent;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.view.index_web_view.IndexWebView;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import app.util.ImageLoader;

import listeners.ArticleClickListener;
import logging.Logger;
import adlistener.AdLoadListener;
import advertising.AdTargeting;
import helpers.ViewUtils;
import webview.ArticleWebViewClient;
import webview.HtmlBuilder;
import webview.ThemeProvider;
import callbacks.PageListener;

/**
 * Relies on the base adapter for items, inflater, context and categoryColor. View types that this
 * class's switches do not handle go to the base adapter in the default branches.
 */
public class ArticleRecyclerAdapter extends TagsRecyclerAdapter {

    /**
     * Every AdManagerAdView created by an AdViewHolder, kept so destroyAdViews can detach and
     * destroy them all; holders add to it, and nothing here removes single entries.
     */
    private List adViews;
    /**
     * Adapter-wide, not per row: it holds the last ad load result from any holder. One failure
     * makes every ad row refresh its targeting on its next bind.
     */
    private boolean adLoaded;
    private PageListener pageListener;
    private ArticleClickListener clickListener;
    /**
     * Fragment tag of the comments fragment. It is built from the comments container id in
     * setupCommentsView and reused by onDetachedFromRecyclerView to find the fragment and remove
     * it.
     */
    private String commentsTag;
    private final ArticleFragment articleFragment;
    private final FragmentManager fragmentManager;

    /**
     * The colour handed to the base adapter is always the index_red colour resource, whatever
     * categoryId is passed.
     */
    public ArticleRecyclerAdapter(Context context, RecyclerView.RecycledViewPool viewPool, int categoryId, ArticleFragment articleFragment, FragmentManager fragmentManager) {
        super(context, viewPool, categoryId, ContextCompat.getColor(context, R.color.index_red));
        this.adViews = new ArrayList();
        this.adLoaded = false;
        this.articleFragment = articleFragment;
        this.fragmentManager = fragmentManager;
        this.commentsTag = "";
    }

    /**
     * Posts to the main looper, so the list change and the notify call run on the main thread
     * after any work already queued there.
     */
    public void insertAdItemsAsync(ArrayList dummyItems) {
        new Handler(Looper.getMainLooper()).post(() -> insertAdItems(dummyItems));
    }

    /**
     * One listener serves four roles: related-news clicks here, plus the base adapter's tag, error
     * and no-connection callbacks.
     */
    public void setClickListener(ArticleClickListener clickListener) {
        this.clickListener = clickListener;
        setTagClickListener(clickListener);
        setErrorListener(clickListener);
        setNoConnectionListener(clickListener);
    }

    /**
     * Read when a page finishes loading, so a listener set after loading started still gets the
     * callback; null means no callback.
     */
    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Same main-thread posting as insertAdItemsAsync, for the Midas news loader row (id 4).
     */
    public void replaceMidasNewsAsync(List dummyItems) {
        new Handler(Looper.getMainLooper()).post(() -> replaceMidasNews(dummyItems));
    }

    /**
     * Same main-thread posting, for the most read loader row (id 1).
     */
    public void replaceMostReadAsync(ArrayList dummyItems) {
        new Handler(Looper.getMainLooper()).post(() -> replaceMostReadItems(dummyItems));
    }

    /**
     * Same main-thread posting, for the related articles loader row (id 2).
     */
    public void replaceRelatedAsync(ArrayList dummyItems) {
        new Handler(Looper.getMainLooper()).post(() -> replaceRelatedItems(dummyItems));
    }

    /**
     * Arguments for CommentsFragment: the category colour, and the thread id taken from the
     * fragment's presenter at the moment the fragment is created.
     */
    private Bundle createCommentBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_COLOR", categoryColor);
        bundle.putInt("EXTRA_COMMENT_THREAD_ID", articleFragment.presenter.getCommentThreadId());
        return bundle;
    }

    /**
     * Linear scan that only matches loader rows (cell_news_dummy_loader), so another row type with
     * the same id is ignored. Returns the first match or -1. Example: items [title, article,
     * loader 1, loader 2] gives indexOfItemWithId(2) == 3.
     */
    private int indexOfItemWithId(int itemID) {
        int index = 0;
        for (RecyclerItem item : items) {
            if (item.getType() == R.layout.cell_news_dummy_loader) {
                if (itemID == item.getId()) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    /**
     * Does nothing when no loader row with id 3 exists. The new items go in before that row, not
     * in place of it.
     */
    private void insertAdItems(ArrayList dummyItems) {
        // 3 is the id of the ad placeholder row
        final int adItemsPosition = indexOfItemWithId(3);

        if (adItemsPosition > -1) {
            int prevCount = items.size();
            items.addAll(adItemsPosition, dummyItems);

            int currentCount = items.size();
            // addAll only grows the list, so this max is always the new size. Example: ad
            // placeholder at 5 in an 8-item list with 2 ads inserted gives size 10, rows 5 to 9
            // (count 5) are redrawn, and the placeholder is now at 7.
            prevCount = Math.max(prevCount, currentCount);

            logMessage("setting ad view ");
            notifyItemRangeChanged(adItemsPosition, prevCount - adItemsPosition);
        }
    }

    private void replaceMidasNews(List dummyItems) {
        // 4 is the id of the Midas news row
        int itemIndex = indexOfItemWithId(4);
        if (itemIndex > -1) {
            // The loader is removed before insertion so the new rows take its exact position; an
            // empty dummyItems just drops it. Example: a loader at 6 in a 10-item list replaced by
            // 3 rows gives size 12 and redraws rows 6 to 11 (count 6). A later call then finds no
            // loader with id 4 and does nothing, unless the new rows include one.
            items.remove(itemIndex);
            items.addAll(itemIndex, dummyItems);
            logMessage("set midas news view");

            notifyItemRangeChanged(itemIndex, items.size() - itemIndex);
        }
    }

    private void replaceMostReadItems(ArrayList dummyItems) {
        // 1 is the id of the most read row
        int itemIndex = indexOfItemWithId(1);

        if (itemIndex > -1) {
            // Same remove-then-insert as replaceMidasNews, for loader id 1.
            items.remove(itemIndex);
            items.addAll(itemIndex, dummyItems);
            logMessage("set most read view");

            notifyItemRangeChanged(itemIndex, items.size() - itemIndex);
        }
    }

    private void replaceRelatedItems(ArrayList dummyItems) {
        // 2 is the id of the related articles row
        int itemIndex = indexOfItemWithId(2);

        if (itemIndex > -1) {
            // Same remove-then-insert as replaceMidasNews, for loader id 2.
            items.remove(itemIndex);
            items.addAll(itemIndex, dummyItems);
            logMessage("set related view");

            notifyItemRangeChanged(itemIndex, items.size() - itemIndex);
        }
    }

    private void setupCommentsView(View commentsView) {
        // Keeps an existing id and otherwise assigns a fresh one. The fragment transaction needs a
        // container id, and the tag below then differs per container.
        commentsView.setId((commentsView.getId() == View.NO_ID) ? View.generateViewId() : commentsView.getId());
        commentsTag = "COMMENTS_TAG" + commentsView.getId();

        // The tag is set before this check, so onDetachedFromRecyclerView can still look it up
        // when comments are disabled and no fragment is added.
        if (!articleFragment.presenter.areCommentsEnabled()) {
            return;
        }

        // The fragment is added on a layout pass of the container rather than at holder creation,
        // when the container is part of the laid-out hierarchy for the transaction to find by id.
        commentsView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                // A fragment already under this tag means the work is done. The listener is not
                // removed on this path, so it runs again on later layouts.
                if (fragmentManager.findFragmentByTag(commentsTag) != null) {
                    return;
                }

                Bundle bundle = createCommentBundle();
                CommentsFragment commentsFragment = new CommentsFragment();
                commentsFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(commentsView.getId(), commentsFragment, commentsTag).commit();
                // commit only schedules the transaction, so findFragmentByTag would not yet see
                // the new fragment. Removing the listener is what stops a second fragment from
                // being created on the next layout.
                commentsView.removeOnLayoutChangeListener(this);
                // Hands the new fragment to the article fragment so it can reach it directly.
                articleFragment.commentsFragment = commentsFragment;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Removes the comments fragment when the adapter leaves the RecyclerView, so it does not
        // stay attached to a container that is going away.
        Fragment fragment = fragmentManager.findFragmentByTag(commentsTag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base adapter gets the first chance, and null means it does not handle this view
        // type.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);

        if (holder == null) {
            // View types are layout resource ids, so the type itself is inflated.
            View view = inflater.inflate(viewType, parent, false);

            switch (viewType) {
                case R.layout.cell_article:
                    holder = new ArticleViewHolder(view);
                    break;

                case R.layout.cell_article_commments_outer:
                    holder = new CommentsViewHolder(view);
                    break;

                case R.layout.cell_article_title:
                    holder = new ArticleTitleViewHolder(view);
                    break;

                case R.layout.cell_news_dummy_loader:
                    holder = new NewsLoaderViewHolder(view);
                    break;

                case R.layout.cell_dummy_subtitle:
                    holder = new SubtitleViewHolder(view);
                    break;

                case R.layout.cell_article_image:
                    holder = new ArticleImageViewHolder(view);
                    break;

                case R.layout.cell_article_divider:
                    holder = new GenericViewHolder(view);
                    break;

                case R.layout.cell_article_related_news:
                    holder = new RelatedArticleViewHolder(view);
                    break;

                case R.layout.cell_ad:
                    holder = new AdViewHolder(view);
                    break;

                // Unknown types get an article holder, whose binding needs web_view_article_text
                // and web_view_error_group in the inflated layout or throws.
                default:
                    holder = new ArticleViewHolder(view);
                    break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();

        switch (type) {
            case R.layout.cell_ad: {
                AdViewHolder adHolder = ((AdViewHolder) holder);

                AdsRecyclerItem adItem = (AdsRecyclerItem) items.get(position);
                AdUnit adUnit = adItem.getItemData();
                // Without an ad unit the row is left unattached and root stays hidden.
                if (adUnit == null) {
                    return;
                }

                // Called on every bind; attachAdView itself skips an ad view that already has a
                // parent.
                adHolder.attachAdView();

                // Refresh when no ad load has succeeded (or the last one failed), when this row
                // was never stamped (0), or when the stamp is over 60,000 ms old. Example:
                // adLoaded true and stamped 30 s ago gives no refresh; stamped 61 s ago gives a
                // refresh.
                boolean shouldReload = !adLoaded || adItem.getTimestamp() == 0 || System.currentTimeMillis() - adItem.getTimestamp() > 60 * 1000;
                if (shouldReload) {
                    // An ad view's unit id can be set only once, so a null id marks a fresh view
                    // that still needs its unit and size.
                    if (adHolder.adView.getAdUnitId() == null) {
                        adHolder.adView.setVisibility(View.GONE);
                        adHolder.adView.setAdUnitId(adUnit.getAdUnitId());
                        adHolder.adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    }

                    AdTargeting.applyKeyValues(adHolder.adView, adUnit.getKeyValues());
                    // The stamp is taken after targeting is applied, so the 60 s window counts
                    // from this bind.
                    adItem.setTimestamp(System.currentTimeMillis());
                }
            }
            break;

            case R.layout.cell_dummy_subtitle: {
                SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
                RecyclerItem recyclerItem = items.get(position);
                // Subtitle rows carry a string resource id as item data, which is passed to
                // setText(int).
                int res = (int) recyclerItem.getItemData();
                subtitleViewHolder.tvSubtitle.setText(res);
                // INVISIBLE rather than GONE keeps the image's space, so the subtitle is laid out
                // the same with or without the Midas marker (row id 4).
                subtitleViewHolder.imageMidasNews.setVisibility(recyclerItem.getId() == 4 ? View.VISIBLE : View.INVISIBLE);
            }
            break;

            case R.layout.cell_article: {
                ArticleContent articleData = (ArticleContent) items.get(position).getItemData();
                // Rows without content are left as they are.
                if (articleData == null) {
                    return;
                }

                AndroidExternalSource source = articleData.getAndroidExternalSource();
                ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
                // A non-null original URL means this web view already loaded a page; rebinding
                // then leaves it alone instead of reloading.
                String originalUrl = articleHolder.webViewArticleText.getOriginalUrl();

                // Resumed before loading, because a recycled holder's web view was paused in
                // onViewRecycled.
                resumeWebView(holder.itemView);
                if (originalUrl == null) {
                    // The external URL is used only when the source flag is on and a URL is
                    // present. Otherwise the article's own HTML is wrapped in the app theme, and
                    // null HTML loads nothing.
                    if (source != null && source.getUseExternalTextUrl() && source.getExternalTextUrl() != null) {
                        articleHolder.webViewArticleText.loadUrl(source.getExternalTextUrl());
                    } else {
                        String html = articleData.getHtmlString();
                        if (html != null) {
                            String formattedHtml = HtmlBuilder.buildHtml(ThemeProvider.getTheme(context.getApplicationContext()), html);
                            resumeWebView(holder.itemView);
                            // A base URL is given so relative links and resources in the HTML
                            // resolve against the site rather than a blank origin.
                            articleHolder.webViewArticleText.loadDataWithBaseURL("https://www.portal.example/", formattedHtml, "text/html; charset=utf-8", "UTF-8", null);
                        }
                    }
                }
            }
            break;

            case R.layout.cell_article_related_news: {
                RecyclerItem recyclerItem = items.get(position);

                String url;
                String text;

                // Row id 4 marks Midas news (image URL and description); every other row here is
                // News (image URL and title).
                if (recyclerItem.getId() == 4) {
                    MidasNews midasNews = (MidasNews) recyclerItem.getItemData();
                    url = midasNews.getImageUrl();
                    text = midasNews.getDescription();
                } else {
                    News news = (News) recyclerItem.getItemData();
                    url = news.imageUrl();
                    text = news.title();

                }

                RelatedArticleViewHolder relatedHolder = (RelatedArticleViewHolder) holder;
                // Both crop dimensions use related_size, so the requested image is square.
                String croppedImageUrl = ImageLoader.buildCropUrl(url, context.getResources().getDimensionPixelSize(R.dimen.related_size), context.getResources().getDimensionPixelSize(R.dimen.related_size));
                ImageLoader.loadWithPlaceholder(croppedImageUrl, relatedHolder.imgRelatedArticle);
                relatedHolder.txtRelatedTitle.setText(text);
            }
            break;

            case R.layout.cell_article_image: {
                ArticleImage articleImage = (ArticleImage) items.get(position).getItemData();
                ArticleImageViewHolder articleImageHolder = (ArticleImageViewHolder) holder;
                articleImageHolder.bind(articleImage);
            }
            break;

            case R.layout.cell_article_title: {
                ArticleTitle articleTitle = (ArticleTitle) items.get(position).getItemData();
                ArticleTitleViewHolder articleTitleHolder = (ArticleTitleViewHolder) holder;
                articleTitleHolder.bind(articleTitle);
            }
            break;

            case R.layout.cell_article_commments_outer:
                // The comments fragment is attached in setupCommentsView
                break;

            // Starts the sliding loader on each bind; onViewRecycled stops it.
            case R.layout.cell_news_dummy_loader:
                NewsLoaderViewHolder loaderHolder = (NewsLoaderViewHolder) holder;
                loaderHolder.startAnimation();
                break;

            default:
                super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        switch (holder.getItemViewType()) {
            // Stops loading and pauses the web view while it is off screen; the next bind resumes
            // it.
            case R.layout.cell_article:
                pauseWebView(holder.itemView);
                break;

            case R.layout.cell_news_dummy_loader:
                ((NewsLoaderViewHolder) holder).stopAnimation();
                break;

            // Clears the old image, so a reused holder does not show it while the next one loads.
            case R.layout.cell_article_related_news:
                ((RelatedArticleViewHolder) holder).imgRelatedArticle.setImageDrawable(null);
                break;

            // Detaching removes the ad view and its listener from this holder's root.
            case R.layout.cell_ad:
                ((AdViewHolder) holder).detachAdView();
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing when the item view has no article web view.
     */
    private void pauseWebView(View itemView) {
        WebView webView = itemView.findViewById(R.id.web_view_article_text);
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
        }
    }

    private void resumeWebView(View itemView) {
        WebView webView = itemView.findViewById(R.id.web_view_article_text);
        if (webView != null) {
            // resumeTimers acts on all WebViews in the process, not only this one.
            webView.resumeTimers();
            webView.onResume();
        }
    }

    /**
     * Destroys the WebView only after removing it from its parent.
     */
    public void removeArticleWebView(ViewGroup articleView) {
        // Returns quietly when no cell_article view or no web view is found under articleView.
        ViewGroup viewGroup = (ViewGroup) ViewUtils.findViewById(articleView, R.id.cell_article);
        if (viewGroup != null) {
            WebView webView = viewGroup.findViewById(R.id.web_view_article_text);
            if (webView != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        }
    }

    /**
     * Stops and pauses the WebView of the nested cell_article view; resumeNestedWebViews undoes
     * it.
     */
    public void destroyNestedWebViews(ViewGroup articleView) {
        View nestedArticle = ViewUtils.findViewById(articleView, R.id.cell_article);
        if (nestedArticle != null) {
            pauseWebView(nestedArticle);
        }
    }

    /**
     * Counterpart of destroyNestedWebViews: resumes the web view of the first cell_article found
     * under articleView, if any.
     */
    public void resumeNestedWebViews(ViewGroup articleView) {
        View nestedArticle = ViewUtils.findViewById(articleView, R.id.cell_article);
        if (nestedArticle != null) {
            resumeWebView(nestedArticle);
        }
    }

    /**
     * Each ad view is detached from its parent before destroy. The list is then emptied, so a
     * second call does nothing.
     */
    public void destroyAdViews() {
        for (int i = 0; i < adViews.size(); i++) {
            AdManagerAdView adView = (AdManagerAdView) adViews.get(i);
            if (adView != null) {
                ViewGroup parentView = ((ViewGroup) adView.getParent());
                if (parentView != null) {
                    parentView.removeView(adView);
                }
                adView.destroy();
            }
        }

        adViews.clear();
    }

    /**
     * Holder for the article body web view; its settings and clients are set once here, not on
     * each bind.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.web_view_article_text)
        IndexWebView webViewArticleText;
        @BindView(R.id.web_view_error_group)
        Group webViewErrorGroup;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // onReady queues the consent JavaScript injection until the consent SDK is ready. Any
            // exception from getInstance is printed, so holder creation still completes.
            try {
                Didomi.getInstance().onReady(this::injectDidomiJavascript);
            } catch (Exception e) {
                e.printStackTrace();
            }

            WebSettings settings = webViewArticleText.getSettings();
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // File access off and JavaScript and DOM storage on, with mixed content following the
            // compatibility mode.
            settings.setAllowFileAccess(false);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            ArticleWebViewClient webViewClient = new ArticleWebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // pageListener is read when the callback fires, so it may be set or replaced
                    // after the holder is created.
                    if (pageListener != null) {
                        pageListener.onPageFinished();
                    }
                }

                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    Logger.getLogger(getClass().getName()).log("WebViewClient -> onRenderProcessGone() -> show error message");

                    // Only this holder's web view is swapped for the error group. Returning true
                    // tells the system the render crash was handled, so the app process is not
                    // killed.
                    if (view == webViewArticleText) {
                        webViewArticleText.setVisibility(View.GONE);
                        webViewErrorGroup.setVisibility(View.VISIBLE);
                    }

                    return true;
                }
            };

            webViewArticleText.setDisableScroll(true);
            webViewArticleText.setWebViewClient(webViewClient);
            webViewArticleText.setWebChromeClient(new WebChromeClient());
        }

        /**
         * Declares DidomiNotReadyException because getJavaScriptForWebView may throw it; it runs
         * from the onReady callback.
         */
        private void injectDidomiJavascript() throws DidomiNotReadyException {
            String javascript = Didomi.getInstance().getJavaScriptForWebView();
            webViewArticleText.evaluateJavascript(javascript, null);
        }
    }

    class ArticleImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_article)
        ImageView imageArticle;

        @BindView(R.id.text_author)
        TextView textAuthor;

        public ArticleImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null URL hides the image. Resizable images load as given; others are requested cropped
         * to screen width by a height scaled with IMAGE_RATIO and loaded at that size.
         */
        public void bind(ArticleImage articleImage) {
            final String imageUrl = articleImage.getImageUrl();
            if (imageUrl == null) {
                imageArticle.setVisibility(View.GONE);
            } else {
                if (articleImage.isResizeableImage()) {
                    ImageLoader.loadUrl(imageUrl, imageArticle);
                } else {
                    int screenWidth = DeviceUtils.getScreenWidth(context);
                    int scaledHeight = DeviceUtils.getScaledScreenHeight(context, ImageLoader.IMAGE_RATIO);
                    String croppedImageUrl = ImageLoader.buildCropUrl(imageUrl, screenWidth, scaledHeight);

                    ImageLoader.loadResized(croppedImageUrl, imageArticle, screenWidth, scaledHeight);
                }

                imageArticle.setVisibility(View.VISIBLE);
            }

            // Only null hides the credit; an empty string shows an empty view.
            String authorText = articleImage.getImageCredits();
            if (authorText == null) {
                textAuthor.setVisibility(View.GONE);
            } else {
                textAuthor.setText(authorText);
                textAuthor.setVisibility(View.VISIBLE);
            }
        }
    }

    class ArticleTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_authors)
        TextView txtAuthors;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_last_update)
        TextView txtLastUpdate;
        @BindView(R.id.img_author_1)
        ImageView imgAuthor1;
        @BindView(R.id.img_author_2)
        ImageView imgAuthor2;
        @BindView(R.id.img_author_3)
        ImageView imgAuthor3;

        public ArticleTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAuthorsText and getLastUpdatedText must not be null, as both are dereferenced; empty
         * text hides its view.
         */
        void bind(ArticleTitle articleData) {
            txtTitle.setText(articleData.getTitle());

            if (articleData.getAuthorsText().length() > 0) {
                txtAuthors.setText(articleData.getAuthorsText());
                txtAuthors.setVisibility(View.VISIBLE);
            } else {
                txtAuthors.setVisibility(View.GONE);
            }

            if (articleData.getLastUpdatedText().isEmpty()) {
                txtLastUpdate.setVisibility(View.GONE);
            } else {
                txtLastUpdate.setText(articleData.getLastUpdatedText());
                txtLastUpdate.setVisibility(View.VISIBLE);
            }

            // Each author slot is shown only for a non-null URL and hidden otherwise, so images
            // from a recycled holder do not remain in unused slots.
            loadAuthorImage(imgAuthor3, articleData.getAuthorImageUrl3());
            loadAuthorImage(imgAuthor2, articleData.getAuthorImageUrl2());
            loadAuthorImage(imgAuthor1, articleData.getAuthorImageUrl1());
        }

        private void loadAuthorImage(ImageView authorImage, String imageUrl) {
            if (imageUrl == null) {
                authorImage.setVisibility(View.GONE);
                return;
            }

            authorImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(imageUrl, authorImage);
        }
    }

    class RelatedArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_related_article)
        ImageView imgRelatedArticle;
        @BindView(R.id.txt_related_title)
        TextView txtRelatedTitle;

        public RelatedArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Wired through the view binding to clicks on the root view.
         */
        @OnClick(R.id.root)
        void onNewsClick() {
            if (clickListener == null) {
                return;
            }

            // NO_POSITION occurs when the holder is no longer bound to a row, such as during
            // removal, and the click is then dropped.
            int pos = getAbsoluteAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            RecyclerItem wrapper = items.get(pos);

            int itemId = wrapper.getId();

            // Rows with id 4 hold MidasNews; others hold News and pass the position and row id to
            // the listener.
            if (itemId == 4) {
                MidasNews midasNews = (MidasNews) wrapper.getItemData();
                clickListener.onMidasNewsClicked(midasNews);
            } else {
                News news = (News) wrapper.getItemData();
                clickListener.onNewsClicked(news, pos, itemId);
            }
        }
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Comments setup runs once per created holder, not on each bind.
         */
        public CommentsViewHolder(View itemView) {
            super(itemView);
            setupCommentsView(itemView);
        }
    }

    /**
     * Used for divider rows, which need no binding.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {

        public GenericViewHolder(View itemView) {
            super(itemView);
        }
    }

    class NewsLoaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_news_loader)
        LinearLayout llNewsLoader;
        @BindView(R.id.anim_loader_first)
        View firstProgressIndicator;
        @BindView(R.id.anim_loader_second)
        View secondProgressIndicator;

        private ObjectAnimator firstAnimator;
        private ObjectAnimator secondAnimator;

        /**
         * Posted to the container, so it runs after layout when widths and left offsets are known.
         * It cancels earlier animators first, so repeated binds do not stack. Each indicator
         * slides on translationX from (left - width) to the container width every 1000 ms,
         * forever. Example: left 0, width 40 and container 300 give -40 to 300.
         */
        private Runnable animationRunnable = new Runnable() {
            @Override
            public void run() {
                int llWidth = llNewsLoader.getWidth();
                cancelAnimators();

                firstAnimator = ObjectAnimator.ofFloat(firstProgressIndicator, "translationX", firstProgressIndicator.getLeft() - firstProgressIndicator.getWidth(), llWidth);
                firstAnimator.setDuration(1000);
                firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
                firstAnimator.start();

                secondAnimator = ObjectAnimator.ofFloat(secondProgressIndicator, "translationX", secondProgressIndicator.getLeft() - secondProgressIndicator.getWidth(), llWidth);
                secondAnimator.setDuration(1000);
                secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
                secondAnimator.start();
            }
        };

        public NewsLoaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Posting defers the start to the container's message queue, and stopAnimation removes it
         * if it has not run yet.
         */
        void startAnimation() {
            llNewsLoader.post(animationRunnable);
        }

        /**
         * Removes any pending start and cancels the running ObjectAnimators, which clearAnimation
         * does not stop.
         */
        void stopAnimation() {
            llNewsLoader.clearAnimation();
            llNewsLoader.removeCallbacks(animationRunnable);
            cancelAnimators();
        }

        /**
         * Nulls the fields, so a later call is a no-op.
         */
        private void cancelAnimators() {
            if (firstAnimator != null) {
                firstAnimator.cancel();
                firstAnimator = null;
            }
            if (secondAnimator != null) {
                secondAnimator.cancel();
                secondAnimator = null;
            }
        }
    }

    class SubtitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        @BindView(R.id.image_midas_news)
        ImageView imageMidasNews;

        SubtitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The text colour is fixed at creation from the adapter's category colour.
            tvSubtitle.setTextColor(categoryColor);
        }
    }

    /**
     * Each holder owns one AdManagerAdView, created here and registered in adViews. It moves in
     * and out of root with bind and recycle but is not recreated.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        FrameLayout root;
        FrameLayout.LayoutParams layoutParams;
        AdManagerAdView adView;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            int sidePadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_article_padding);
            int topPadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_related_padding_extra_large);

            // Centred and wrap-content, with side padding on the left, right and bottom and the
            // larger related padding on top.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(sidePadding, topPadding, sidePadding, sidePadding);
            layoutParams.gravity = Gravity.CENTER;
            adView = new AdManagerAdView(itemView.getContext());

            adViews.add(adView);
            // root stays hidden until the ad listener reports a successful load.
            root.setVisibility(View.GONE);
        }

        public void attachAdView() {
            // A parent means the view is already attached; adding it again would throw, since a
            // view can have only one parent.
            if (adView.getParent() == null) {
                // The listener writes the shared adLoaded flag and switches root visibility on
                // each load result.
                adView.setAdListener(new AdLoadListener(adView) {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        adLoaded = false;
                        root.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        adLoaded = true;
                        root.setVisibility(View.VISIBLE);
                    }
                });

                root.addView(adView, layoutParams);
            }
        }

        public void detachAdView() {
            if (adView.getParent() != null) {
                // The listener is cleared first, so load results for a detached view no longer
                // change root or adLoaded.
                adView.setAdListener(null);
                root.removeView(adView);
                root.setVisibility(View.GONE);
            }
        }
    }
}
