/*
 * Backs the news list screen with one RecyclerView adapter whose rows are a sort selector, loading
 * placeholders, news cards, a progress footer and an ad slot, each keyed by its layout id as view
 * type. Callers change the row list only through the post methods, which queue each mutation and
 * its notify call on the main looper. Every list change needs the RecyclerView captured in
 * onAttachedToRecyclerView. A single ad view is shared between ad rows: it is created on the first
 * bind, moved into whichever holder binds next and released when that holder is recycled. The
 * selector row writes latestSelected, which picks the ad unit and drives the callback that reloads
 * the list.
 */
package hr.dalnobex.indexme.news.fragment.adapter;

import newscallback.NewsViewCallback;

import adholder.AdRequestHolder;

import logging.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import adlistener.AdLoadListener;

import app.util.DeviceUtils;
import app.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import advertising.AdTargeting;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.ads.AdUnits;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.search.adapter.view_holders.NewsEmptyViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NewsAdapter extends RecyclerView.Adapter {

    /**
     * Position 0 always holds the selector row, which removeNews keeps; empty placeholders go at 1
     * and 2, and news and the progress footer are appended after it.
     */
    private ArrayList<NewsItem> items = new ArrayList<>();
    /**
     * The same two placeholder objects are reused for every insert and remove, so containsAll and
     * removeAll find them by these instances.
     */
    private ArrayList<NewsItem> emptyItems = new ArrayList<>();
    /**
     * Created lazily on first use and reused afterwards, so remove(progressItem) matches the
     * instance that was added.
     */
    private NewsItem progressItem;
    private FirebaseCrashlytics crashlytics;

    private AdUnits adUnits;
    private LayoutInflater inflater;
    private AdRequestHolder adRequestHolder;
    /**
     * Set by the shared ad view's load callbacks; it decides whether a bound ad row shows its
     * divider and whether loadAd may reuse the last request.
     */
    private boolean adLoaded = false;
    /**
     * True for the newest-first listing and false for most read; it selects the ad unit and the
     * radio button that is checked on bind.
     */
    private boolean latestSelected = true;

    private NewsViewCallback listener;
    private int accentColor;

    /**
     * Collects the click subscription of every news card holder so that all of them end when the
     * adapter is detached.
     */
    private CompositeDisposable disposables;

    /**
     * Set on attach; the insert and remove helpers read its item animator, so they must not run
     * before the adapter is attached.
     */
    RecyclerView recyclerView;

    /**
     * The list starts with the selector row only, and the placeholders are built here so that the
     * same instances are reused later.
     */
    public NewsAdapter(AdUnits adUnits, NewsViewCallback listener, int accentColor) {
        disposables = new CompositeDisposable();
        crashlytics = FirebaseCrashlytics.getInstance();
        this.adUnits = adUnits;
        this.listener = listener;
        this.accentColor = accentColor;
        NewsItem emptyViewItem1 = new NewsItem(R.layout.news_empty_view);
        NewsItem emptyViewItem2 = new NewsItem(R.layout.news_empty_view);
        emptyItems.add(emptyViewItem1);
        emptyItems.add(emptyViewItem2);
        NewsItem selectorsItem = new NewsItem(R.layout.news_selectors_view);
        items.add(selectorsItem);
    }

    /**
     * The notified position is the new size, which equals the old last index; for example,
     * removing the footer from 12 rows notifies position 11. Nothing is notified when the footer
     * was not present.
     */
    private void removeProgressView() {
        if (items.remove(progressItem)) {
            notifyItemRemoved(items.size());
            crashlytics.log("News adapter - removing progressView");
        }
    }

    /**
     * Needs adRequestHolder to exist, which onBindViewHolder ensures by calling createAdView
     * first. Example: a loaded ad stamped 30 s ago is kept, while one stamped 90 s ago gets the
     * current unit's key values applied again and a fresh timestamp.
     */
    private void loadAd() {

        // A loaded ad whose request is at most a minute old is reused
        if (adLoaded &&
                adRequestHolder.getTimestamp() != 0 &&
                System.currentTimeMillis() - adRequestHolder.getTimestamp() <= TimeUnit.MINUTES.toMillis(1)) {

            Logger.log("ADS - News list : reusing old adview request!");

        } else {

            Logger.log("ADS - News list : creating new ad request because timestamp is to old!");
            AdTargeting.applyKeyValues(adRequestHolder.getAdView(), currentAdUnit().getKeyValues());
            adRequestHolder.setTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * The unit id is taken from the current selection only here; because the holder is created
     * once, later binds reuse this view and only re-apply key values in loadAd. The view starts
     * hidden.
     */
    private void createAdView(Context context) {
        AdUnit adUnit = currentAdUnit();

        Logger.log("ADS - News list : creating new adView");

        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        adManagerAdView.setVisibility(View.GONE);
        adManagerAdView.setAdUnitId(adUnit.getAdUnitId());
        adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adRequestHolder = new AdRequestHolder(adManagerAdView);
        AdTargeting.applyKeyValues(adManagerAdView, adUnit.getKeyValues());
    }

    /**
     * Returns null when AdUnits has no section for the selection, which onBindViewHolder checks
     * before showing an ad.
     */
    private AdUnit currentAdUnit() {
        return latestSelected ? adUnits.getLatestNewsListingSection() : adUnits.getMostReadListingSection();
    }

    /**
     * Expects only the selector row to be present, so the placeholders land at positions 1 and 2,
     * matching the notified range.
     */
    private void insertEmptyViews() {
        items.addAll(emptyItems);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        recyclerView.setItemAnimator(null);
        // The item animator is detached while the change is notified and then put back.
        notifyItemRangeInserted(1, 2);
        recyclerView.setItemAnimator(animator);
        crashlytics.log("News adapter - adding emptyViews");
    }

    /**
     * New items are appended after everything already in the list, including a progress footer if
     * one is still present.
     */
    private void insertNews(ArrayList<NewsItem> list) {
        int startingIndex = items.size();
        items.addAll(list);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        recyclerView.setItemAnimator(null);
        notifyItemRangeInserted(startingIndex, list.size());
        recyclerView.setItemAnimator(animator);
        crashlytics.log("News adapter - adding news views");
    }

    /**
     * Appended as the last row, which removeProgressView relies on when it notifies the removal.
     */
    private void addProgressView() {
        if (progressItem == null) {
            progressItem = new NewsItem(R.layout.layout_news_progress);
        }
        items.add(progressItem);
        notifyItemInserted(items.size() - 1);
        crashlytics.log("News adapter - adding progressView");
    }

    /**
     * Searches the list for the selector row instead of assuming position 0, and does nothing if
     * the row is missing.
     */
    private void notifySelectionChanged() {
        int selectorsViewIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getType() == R.layout.news_selectors_view) {
                selectorsViewIndex = i;
                break;
            }
        }
        if (selectorsViewIndex > -1) {
            notifyItemChanged(selectorsViewIndex);
            crashlytics.log("News adapter - notify selection changed");
        }
    }

    /**
     * The range notified is 1 to 2, so the placeholders are assumed to still sit directly under
     * the selector row.
     */
    private void removeEmptyViews() {
        if (items.removeAll(emptyItems)) {
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            recyclerView.setItemAnimator(null);
            notifyItemRangeRemoved(1, 2);
            recyclerView.setItemAnimator(animator);
            crashlytics.log("News adapter - removing emptyViews");
        }
    }

    /**
     * Clears everything after index 0. Example: with 15 rows, positions 1 to 14 are removed and a
     * count of 14 is notified; with only the selector row the count is 0.
     */
    private void removeNews() {
        int size = items.size();
        items.subList(1, items.size()).clear();
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        recyclerView.setItemAnimator(null);
        notifyItemRangeRemoved(1, size - 1);
        recyclerView.setItemAnimator(animator);
        crashlytics.log("News adapter - removing news");
    }

    /**
     * Each post method may be called from any thread; the mutation and its notify run later on the
     * main thread in the order they were posted.
     */
    public void postSelectionChanged() {
        new Handler(Looper.getMainLooper()).post(this::notifySelectionChanged);
    }

    public void postRemoveEmptyViews() {
        new Handler(Looper.getMainLooper()).post(this::removeEmptyViews);
    }

    public void postRemoveNews() {
        new Handler(Looper.getMainLooper()).post(this::removeNews);
    }

    public void postRemoveProgressView() {
        new Handler(Looper.getMainLooper()).post(this::removeProgressView);
    }

    public void setLatestSelected(boolean selected) {
        this.latestSelected = selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * The containsAll check runs on the calling thread when the insert is queued, so the
     * placeholders are not added while they are already in the list.
     */
    public void postInsertEmptyViews() {
        if (!items.containsAll(emptyItems)) {
            new Handler(Looper.getMainLooper()).post(this::insertEmptyViews);
        }
    }

    /**
     * The list is read later on the main thread, so the caller should not change it after posting.
     */
    public void postInsertNews(ArrayList<NewsItem> moreNews) {
        new Handler(Looper.getMainLooper()).post(() -> insertNews(moreNews));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case R.layout.layout_news_ad_view_horizontal:
                // Without an ad unit for the current selection the row is left empty and no ad
                // view is created.
                if (adUnits != null && currentAdUnit() != null) {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // The application context is used because the shared ad view outlives any
                    // single holder.
                    Context context = adViewHolder.root.getContext().getApplicationContext();
                    if (adRequestHolder == null) {
                        createAdView(context);
                    }
                    AdManagerAdView adView = adRequestHolder.getAdView();
                    // The shared view may still sit in another ad row; it is detached first so
                    // that bindAdView can add it here.
                    ViewGroup adParent = (ViewGroup) adView.getParent();
                    if (adParent != null) {
                        adParent.removeView(adView);
                    }
                    adViewHolder.bindAdView(adView);

                    // Runs on every bind, so a scroll back to the ad after more than a minute
                    // refreshes its key values.
                    loadAd();
                }
                break;
            case R.layout.news_empty_view:
                NewsEmptyViewHolder viewHolder = (NewsEmptyViewHolder) holder;
                viewHolder.startAnimating();
                break;
            case NewsItem.TYPE_NEWS:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                News current = items.get(position).getNews();

                Context context = newsViewHolder.ivMainImage.getContext();
                ImageView imageView = newsViewHolder.ivMainImage;
                // The image is requested cropped to the full screen width and a height scaled by
                // the loader's placeholder ratio.
                int width = DeviceUtils.getScreenWidth(context);
                int height = DeviceUtils.getScaledScreenHeight(context, ImageLoader.placeholderAlpha);
                String url = ImageLoader.buildCropUrl(current.imageUrl(), width, height);
                // Loading is skipped only when the context is an Activity that is finishing; any
                // other context always loads.
                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    ImageLoader.loadResizedWithPlaceholder(url, imageView, width, height);
                }

                newsViewHolder.tvTitle.setText(current.title());
                // A null or empty description hides the text view, so the card gets no blank line.
                if (current.description() != null && !current.description().isEmpty()) {
                    newsViewHolder.tvDescription.setVisibility(View.VISIBLE);
                    newsViewHolder.tvDescription.setText(current.description());
                } else {
                    newsViewHolder.tvDescription.setVisibility(View.GONE);
                }
                newsViewHolder.tvViews.setText(String.valueOf(current.viewsCount()));
                newsViewHolder.tvComments.setText(String.valueOf(current.totalCommentCount()));
                newsViewHolder.tvBefore.setText(current.publishedBefore());
                newsViewHolder.tvBefore.setTextColor(accentColor);
                break;
            case R.layout.news_selectors_view:
                SelectorsViewHolder selectorsViewHolder = (SelectorsViewHolder) holder;
                RadioButton rbtnMostRead = selectorsViewHolder.rbtnMostRead;
                RadioButton rbtnMostNew = selectorsViewHolder.rbtnMostNew;

                // Listeners are removed while the checked state is restored from latestSelected,
                // so the restore does not fire onCheckedChanged and trigger a reload.
                rbtnMostNew.setOnCheckedChangeListener(null);
                rbtnMostRead.setOnCheckedChangeListener(null);
                if (latestSelected) {
                    rbtnMostNew.setChecked(true);
                } else {
                    rbtnMostRead.setChecked(true);
                }
                rbtnMostNew.setOnCheckedChangeListener(selectorsViewHolder);
                rbtnMostRead.setOnCheckedChangeListener(selectorsViewHolder);
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is taken from the first parent's context and reused for every later view
        // type.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view;
        switch (viewType) {
            case R.layout.layout_news_ad_view_horizontal:
                view = inflater.inflate(R.layout.layout_news_ad_view_horizontal, parent, false);
                return new AdViewHolder(view);
            case NewsItem.TYPE_NEWS:
                view = inflater.inflate(R.layout.layout_news_card, parent, false);
                NewsViewHolder newsViewHolder = new NewsViewHolder(view);
                // Registering the click subscription here lets onDetachedFromRecyclerView end it
                // along with the others.
                disposables.add(newsViewHolder.clickDisposable);
                return newsViewHolder;
            case R.layout.news_empty_view:
                view = inflater.inflate(R.layout.news_empty_view, parent, false);
                return new NewsEmptyViewHolder(view);
            case R.layout.layout_news_progress:
                view = inflater.inflate(R.layout.layout_news_progress, parent, false);
                return new ProgressViewHolder(view);
            case R.layout.news_selectors_view:
                view = inflater.inflate(R.layout.news_selectors_view, parent, false);
                return new SelectorsViewHolder(view);
        }
        // An unknown view type yields null.
        return null;

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // A disposed CompositeDisposable disposes anything added afterwards, so holders created
        // after this get no working click stream.
        disposables.dispose();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Each case resets what its bind step set: card texts go back to blank or zero, the ad
        // view is released and placeholder animation stops.
        switch (holder.getItemViewType()) {
            case NewsItem.TYPE_NEWS:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                newsViewHolder.tvBefore.setText("");
                newsViewHolder.tvTitle.setText("");
                newsViewHolder.tvDescription.setText("");
                newsViewHolder.tvComments.setText("0");
                newsViewHolder.tvViews.setText("0");
                break;
            case R.layout.layout_news_ad_view_horizontal:
                AdViewHolder viewHolder = (AdViewHolder) holder;
                // Releases the shared ad view from this holder so the next ad holder can take it.
                // No ad view exists when the row was bound without an ad unit.
                if (adRequestHolder != null) {
                    viewHolder.unbindAdView(adRequestHolder.getAdView());
                }
                break;
            case R.layout.news_empty_view:
                NewsEmptyViewHolder emptyViewHolder = (NewsEmptyViewHolder) holder;
                emptyViewHolder.stopAnimating();
                break;
        }
    }

    public void postAddProgressView() {
        new Handler(Looper.getMainLooper()).post(this::addProgressView);
    }

    /**
     * Does nothing if no ad row was ever bound with an ad unit; otherwise the shared view is
     * destroyed but the holder keeps it.
     */
    public void destroyAd() {
        if (adRequestHolder == null) {
            return;
        }
        adRequestHolder.getAdView().destroy();
    }

    /**
     * Returns the News of card rows in list order, skipping selector, placeholder, progress and ad
     * rows.
     */
    public ArrayList<News> getNewsList() {
        ArrayList<News> list = new ArrayList<>();
        for (NewsItem item : items) {
            if (item.getType() == NewsItem.TYPE_NEWS) {
                list.add(item.getNews());
            }
        }
        return list;
    }

    /**
     * Keeps the two sort buttons styled for the current choice and reports a change to the
     * listener when a button becomes checked.
     */
    class SelectorsViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.rbtn_most_new)
        RadioButton rbtnMostNew;
        @BindView(R.id.rbtn_most_read)
        RadioButton rbtnMostRead;

        private final Drawable selectedBackground;
        private final Drawable unselectedBackground;

        private final Context context;

        public SelectorsViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // A ColorStateList uses the first state set that matches; the empty set matches any
            // state, so it must come last as the unchecked fallback.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked},
                    new int[] { }
            };

            int[] colors = new int[] {
                    accentColor,
                    ContextCompat.getColor(context, R.color.news_divider_color)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            rbtnMostNew.setTextColor(colorStateList);
            rbtnMostRead.setTextColor(colorStateList);

            // Selected uses an accent stroke of border_size width and unselected a white stroke of
            // divider_size width; both are built once per holder.
            selectedBackground = createBackground(accentColor, R.dimen.border_size);
            unselectedBackground = createBackground(ContextCompat.getColor(context, R.color.news_white), R.dimen.divider_size);
            // Applies the backgrounds of the current selection before listeners are attached,
            // without reporting a selection (the list is already loading).
            rbtnMostNew.setBackground(latestSelected ? selectedBackground : unselectedBackground);
            rbtnMostRead.setBackground(latestSelected ? unselectedBackground : selectedBackground);

            rbtnMostNew.setOnCheckedChangeListener(this);
            rbtnMostRead.setOnCheckedChangeListener(this);
        }

        /**
         * The border width comes from a dimension resource in pixels, and the stroke is applied to
         * the layer with id background.
         */
        private Drawable createBackground(int color, int borderSize) {
            // mutate() gives each background its own state, so the two strokes do not overwrite
            // each other.
            LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.news_button_background).mutate();
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.findDrawableByLayerId(R.id.background);
            gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(borderSize), color);
            return drawable;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the button that becomes checked is handled; the uncheck event of the other
            // button is ignored, so each switch makes one callback.
            if (isChecked) {
                if (buttonView == rbtnMostNew) {
                    // latestSelected is updated before the listener runs, so a reload it starts
                    // sees the new ad unit and a rebind checks the right button.
                    latestSelected = true;
                    rbtnMostNew.setBackground(selectedBackground);
                    rbtnMostRead.setBackground(unselectedBackground);
                    listener.reloadNewest();
                } else if (buttonView == rbtnMostRead) {
                    latestSelected = false;
                    rbtnMostNew.setBackground(unselectedBackground);
                    rbtnMostRead.setBackground(selectedBackground);
                    listener.onMostReadClicked();
                }
            }
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main_image)
        ImageView ivMainImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_before)
        TextView tvBefore;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.root)
        ConstraintLayout clRoot;

        /**
         * Added to the adapter's disposables in onCreateViewHolder and disposed only when the
         * adapter is detached.
         */
        Disposable clickDisposable;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each tap on the card root is emitted into a stream; throttleFirst passes a tap and
            // drops the rest for 500 ms. Example: taps at 0, 200 and 600 ms deliver the ones at 0
            // and 600 ms.
            clickDisposable = Observable.<Unit>create(emitter ->
                            clRoot.setOnClickListener(view -> emitter.onNext(Unit.INSTANCE)))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(this::dispatchNewsClick);
        }

        private void dispatchNewsClick(Unit unit) {
            // The position is NO_POSITION while the holder's row is removed or pending layout, and
            // then the tap is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                News clicked = items.get(position).getNews();
                listener.onNewsSelected(clicked);
            }
        }
    }

    /**
     * Hosts the shared ad view at the top of its root together with a divider that is shown only
     * while an ad is loaded.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.root)
        LinearLayout root;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindAdView(AdManagerAdView adManagerAdView) {
            // The divider reflects the last load result, since the view may come from a row where
            // it already loaded.
            divider.setVisibility(adLoaded ? View.VISIBLE : View.GONE);
            // When called from onBindViewHolder the view was just detached, so the listener is
            // replaced and the view is added at index 0 of this row.
            if (adManagerAdView.getParent() == null) {
                adManagerAdView.setAdListener(createAdListener(adManagerAdView));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                root.addView(adManagerAdView, 0, params);
            }
        }

        /**
         * The listener is created for the holder that currently shows the view, so load callbacks
         * change this holder's divider.
         */
        public AdLoadListener createAdListener(AdManagerAdView adManagerAdView) {
            return new AdLoadListener(adManagerAdView) {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Failure and success also update the adapter-wide adLoaded flag, which loadAd
                    // and later binds read.
                    adLoaded = false;
                    divider.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                    divider.setVisibility(View.VISIBLE);
                }
            };
        }

        /**
         * The view is removed only if this holder still owns it; if another row already took it,
         * nothing changes.
         */
        public void unbindAdView(AdManagerAdView adView) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent == root) {
                // Clearing the listener stops late load callbacks from touching this recycled
                // holder's divider.
                adView.setAdListener(null);
                root.removeView(adView);
            }
        }

    }

}
