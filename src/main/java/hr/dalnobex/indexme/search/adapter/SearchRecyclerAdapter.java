/*
 * Shows search results as a list built on the tag adapter. It adds news rows, a trailing loading
 * row and three whole-list placeholder states: loading animation, no results for the query, and
 * error with retry. The owner drives it: showEmptyState or showErrorState replace the list with
 * one placeholder, addProgressItem appends a loading row, and appendPage swaps either of those for
 * a page of results. View types are layout resource ids, and types not handled here go to the
 * parent. Callbacks carry article clicks, scroll listener attachment and retry back to the owner.
 */
package hr.dalnobex.indexme.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.adapter.TagsRecyclerAdapter;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.search.adapter.view_holders.EmptySearchViewHolder;
import hr.dalnobex.indexme.search.adapter.view_holders.NewsEmptyViewHolder;

import java.util.ArrayList;

import app.util.DeviceUtils;
import app.util.ImageLoader;

public class SearchRecyclerAdapter extends TagsRecyclerAdapter {

    private Callbacks callbacks;
    /**
     * Gate shared with ErrorViewHolder: one retry click clears it, and appendPage or enableRetry
     * sets it again, so repeated taps trigger only one reload.
     */
    private boolean retryEnabled = true;
    /**
     * Read only when the no-results row is bound, so setQuery affects later binds and a row
     * already shown keeps its text until rebound.
     */
    private String query;

    public SearchRecyclerAdapter(String query, Context context, RecyclerView.RecycledViewPool recycledViewPool, Callbacks callbacks) {
        super(context, recycledViewPool, ContextCompat.getColor(context, R.color.colorPrimary));
        this.query = query;
        this.callbacks = callbacks;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        switch (vh.getItemViewType()) {
            case R.layout.item_news:
                NewsViewHolder newsViewHolder = (NewsViewHolder) vh;
                // For item_news rows the RecyclerItem payload is cast to News, so only News data
                // may be stored under that type.
                News news = ((News) items.get(position).getItemData());

                newsViewHolder.tvDescription.setText(news.description());
                newsViewHolder.tvTitle.setText(news.title());

                // Width is the full screen width and height is scaled using
                // ImageLoader.placeholderAlpha; the same pair builds the crop url and sizes the
                // load, so the requested and displayed sizes match.
                int width = DeviceUtils.getScreenWidth(context);
                int height = DeviceUtils.getScaledScreenHeight(context, ImageLoader.placeholderAlpha);

                String url = ImageLoader.buildCropUrl(news.imageUrl(), width, height);
                ImageLoader.loadResizedWithPlaceholder(url, newsViewHolder.ivMainImage, width, height);

                newsViewHolder.tvViews.setText(String.valueOf(news.viewsCount()));
                newsViewHolder.tvComments.setText(String.valueOf(news.totalCommentCount()));
                newsViewHolder.tvBefore.setText(news.publishedBefore());
                break;

            case R.layout._empty_search_news:
                EmptySearchViewHolder  emptyHolder = (EmptySearchViewHolder) vh;
                // The query fills the format string's placeholder; with query "rain", a %s in
                // search_news_empty becomes rain.
                String message = String.format(context.getString(R.string.search_news_empty), query);
                emptyHolder.tvSearchMessage.setText(message);
                break;

            case R.layout._empty_news:
                NewsEmptyViewHolder newsEmptyHolder = (NewsEmptyViewHolder) vh;
                // Bind starts the animation and onViewRecycled stops it, so a recycled placeholder
                // does not keep animating.
                newsEmptyHolder.startAnimating();
                break;

            default:
                // Every other view type is bound by the parent.
                super.onBindViewHolder(vh, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is asked first; only a null holder, meaning the type is not the parent's,
        // leads to inflating this adapter's layouts. A type matched by neither still returns null.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            if (viewType == R.layout.item_news) {
                View view = inflater.inflate(R.layout.item_news, parent, false);
                return new NewsViewHolder(view);
            } else if (viewType == R.layout.item_progress) {
                View view = inflater.inflate(R.layout.item_progress, parent, false);
                return new LoadingViewHolder(view);
            } else if (viewType == R.layout._empty_news) {
                View view = inflater.inflate(R.layout._empty_news, parent, false);
                return new NewsEmptyViewHolder(view);
            } else if (viewType == R.layout._empty_search_news) {
                View view = inflater.inflate(R.layout._empty_search_news, parent, false);
                return new EmptySearchViewHolder(view);
            } else if (viewType == R.layout._error_news) {
                View view = inflater.inflate(R.layout._error_news, parent, false);
                return new ErrorViewHolder(view);
            }
        }
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Parent cleanup runs first, then the image is cleared so a reused row does not show the
        // previous article's picture while the next one loads.
        super.onViewRecycled(holder);
        switch (holder.getItemViewType()) {
            case R.layout.item_news: {
                NewsViewHolder vh = (NewsViewHolder) holder;
                vh.ivMainImage.setImageDrawable(null);
                break;
            }
            case R.layout._empty_news: {
                NewsEmptyViewHolder vh = (NewsEmptyViewHolder) holder;
                vh.stopAnimating();
                break;
            }
        }
    }

    public void addProgressItem() {
        // On an empty list nothing is added, so a loading row only ever follows existing content.
        if(!items.isEmpty()) {
            NewsItem item = new NewsItem(R.layout.item_progress);
            items.add(item);
            // The new row is last, so its position is size - 1 after the add.
            notifyItemInserted(items.size() - 1);
        }
    }

    public void appendPage(ArrayList<RecyclerItem> newItems) {
        // A placeholder state (loading, error or no results) is replaced by real items
        if(!items.isEmpty() && (
                items.get(0).getType() == R.layout._empty_news ||
                items.get(0).getType() == R.layout._error_news ||
                items.get(0).getType() == R.layout._empty_search_news)) {
            // Only the first item is checked, because showEmptyState and showErrorState leave
            // their placeholder as the sole item.
            items.clear();
            notifyDataSetChanged();
        }

        // Drop the trailing loading indicator before appending
        if(!items.isEmpty()) {
            int lastItemPosition = items.size() - 1;
            if (items.get(lastItemPosition).getType() == R.layout.item_progress) {
                items.remove(lastItemPosition);
                // After the remove, size equals the removed index: 11 items with progress at 10
                // leave size 10, the position reported.
                notifyItemRemoved(items.size());
            }
        }

        // Insertion starts at the old end; with 10 rows and 5 new ones, positions 10 to 14 are
        // reported. An empty page inserts nothing.
        int lastPosition = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(lastPosition, newItems.size());

        // A delivered page re-arms retry.
        retryEnabled = true;
        // The scroll listener is attached for further pages unless the page is empty or ends with
        // the no-results row, so a search with no hits does not keep paging.
        if(!newItems.isEmpty() && newItems.get(newItems.size() - 1).getType() != R.layout._empty_search_news) {
            callbacks.attachScrollListener();
        }
    }

    public ArrayList getNews(){
        // Collects only news payloads, skipping loading and placeholder rows, in list order, into
        // a new list on each call.
        ArrayList<News> items = new ArrayList<>();

        for (RecyclerItem item: this.items) {
            if(item.getType() == R.layout.item_news) {
                items.add((News) item.getItemData());
            }
        }

        return items;
    }

    /**
     * Re-arms the retry button without waiting for appendPage.
     */
    public void enableRetry() {
        retryEnabled = true;
    }

    /**
     * Non-static so the click can read the adapter's retryEnabled and callbacks.
     */
    class ErrorViewHolder extends RecyclerView.ViewHolder {

        ErrorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // Retry fires once until the adapter re-enables it
        @OnClick void onRetryClick() {
            if (retryEnabled) {
                retryEnabled = false;
                callbacks.reloadFromStart();
            }
        }
    }

    /**
     * Non-static so the click handler can read the adapter's items and callbacks.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main_image) ImageView ivMainImage;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_description) TextView tvDescription;
        @BindView(R.id.tv_before) TextView tvBefore;
        @BindView(R.id.tv_views) TextView tvViews;
        @BindView(R.id.tv_comments) TextView tvComments;

        public NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick void onNewsClick() {
            // RecyclerView reports NO_POSITION while a row is being removed or before pending
            // changes are laid out; returning avoids indexing items with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            callbacks.openArticle((News) items.get(position).getItemData());
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Implemented by the owner: openArticle gets the clicked News, attachScrollListener follows a
     * page that may be followed by more, reloadFromStart follows a retry click.
     */
    public interface Callbacks {
        void openArticle(News item);
        void attachScrollListener();
        void reloadFromStart();
    }

    public void showEmptyState() {
        if(!items.isEmpty()){
            items.clear();
        }

        // The loading placeholder becomes the only item, and notifyDataSetChanged redraws
        // everything since every earlier row is gone.
        NewsItem item = new NewsItem(R.layout._empty_news);
        items.add(item);
        notifyDataSetChanged();
    }

    public void showErrorState(){
        // Same shape as showEmptyState but with the error row, whose retry button leads to
        // reloadFromStart.
        items.clear();

        NewsItem item = new NewsItem(R.layout._error_news);
        items.add(item);
        notifyDataSetChanged();
    }
}
