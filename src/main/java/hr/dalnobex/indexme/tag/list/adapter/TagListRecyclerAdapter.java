/*
 * Drives the list for one tag: a subscription header at position 0, then news rows, with
 * placeholder, loader or a single error row while data is missing. Callers push data through
 * showFirstPage, addNextPage, showError and toggleSubscription, and each item's type is the layout
 * id used both to inflate and to bind its row. User actions go back through TagActionListener, and
 * retry stays blocked until the caller calls enableRetry.
 */
package hr.dalnobex.indexme.tag.list.adapter;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.DeviceUtils;
import app.util.ImageLoader;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class TagListRecyclerAdapter extends RecyclerView.Adapter {
  private LayoutInflater inflater;
  /**
   * Holds every news row's click subscription so all of them are disposed together when the
   * adapter is detached.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private TagActionListener listener;
  /**
   * Rows in display order; an index here is the adapter position used by each notify call.
   */
  private ArrayList<NewsItem> items = new ArrayList<>();
  /**
   * Cleared when a retry is sent and set again only by enableRetry, so repeated taps on the error
   * row send one request.
   */
  private boolean retryAllowed = true;

  public interface TagActionListener {
    void onNewsSelected(News news);

    void onRetryRequested();

    void onPageLoaded();

    void onSubscribeRequested();

    void onUnsubscribeRequested();
  }

  public TagListRecyclerAdapter(TagActionListener listener) {
    this.listener = listener;
  }

  private void removeErrorItem() {
    // 2131558616 is the error row layout
    if (!items.isEmpty() && items.get(0).getType() == 2131558616) {
      // Only position 0 is checked because showError leaves the error row as the sole item.
      items.remove(0);
      notifyItemRemoved(0);
    }
  }

  /**
   * Changes only the model; the row shows it after the next rebind, so callers pair it with
   * notifyItemChanged.
   */
  private void setItemLoading(NewsItem newsItem, boolean loading) {
    newsItem.showLoader(loading);
  }

  public void showError() {
    // Replaces every row, header and news included, with one error item, so the whole list is
    // redrawn.
    items.clear();
    items.add(new NewsItem(2131558616));
    notifyDataSetChanged();
  }

  public void showFirstPage(ArrayList newsList) {
    // Appends after dropping an error row; earlier rows are kept.
    removeErrorItem();
    items.addAll(newsList);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  // The view type of an item is the layout resource id of its row.
  @Override
  public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  public void addNextPage(ArrayList pageNews) {
    removeErrorItem();
    // With the header at 0, a NewsEmptyViewHolder-type row at 1 is dropped together with the row
    // after it; index 2 is removed before index 1 so it stays valid. Example: [header, empty, X]
    // becomes [header] and range 1..2 is reported removed.
    if (items.size() > 2 && items.get(1)
        .getType() == 2131558464) {
      items.remove(2);
      items.remove(1);
      notifyItemRangeRemoved(1, 2);
    }

    // A trailing LoaderViewHolder-type row is dropped; items.size() read after the removal equals
    // the old last index, e.g. 5 rows report index 4.
    if (!items.isEmpty() && items.get(items.size() - 1)
        .getType() == 2131558462) {
      items.remove(items.size() - 1);
      notifyItemRemoved(items.size());
    }

    // With 4 rows and a 10-item page, positions 4 to 13 are reported inserted.
    int initialPosition = items.size();
    items.addAll(pageNews);
    notifyItemRangeInserted(initialPosition, pageNews.size());
    listener.onPageLoaded();
  }

  /**
   * Collects News only from news-type rows, skipping header, placeholder, loader and error rows;
   * empty when none are loaded.
   */
  public ArrayList getNewsList() {
    ArrayList newsList = new ArrayList();
    for (NewsItem item : items) {
      if (item.getType() == 2131558463) {
        newsList.add(item.getNews());
      }
    }
    return newsList;
  }

  public void enableRetry() {
    retryAllowed = true;
  }

  /**
   * Clears the header's loader and inverts its subscribed flag; does nothing unless position 0
   * holds the subscription header type.
   */
  public void toggleSubscription() {
    if (!items.isEmpty()) {
      NewsItem item = items.get(0);
      if (item.getType() == 2131558471) {
        setItemLoading(item, false);
        item.setSubscribed(!item.isSubscribed());
        notifyItemChanged(0);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The placeholder, loader and error types need no data, so they fall through the switch
    // unbound.
    switch (viewHolder.getItemViewType()) {
      case 2131558463:
        NewsViewHolder newsHolder = (NewsViewHolder) viewHolder;
        Context context = newsHolder.ivMainImage.getContext();
        News news = items.get(position).getNews();
        newsHolder.tvDescription.setText(news.description());
        newsHolder.tvTitle.setText(news.title());
        // Every news row asks for the same crop size, the screen width by the DeviceUtils scaled
        // height, and that size goes both into the crop URL and to the loader.
        int width = DeviceUtils.getScreenWidth(context);
        int height = DeviceUtils.getScaledScreenHeight(context, ImageLoader.placeholderAlpha);
        ImageLoader.loadResizedWithPlaceholder(ImageLoader.buildCropUrl(news.imageUrl(), width, height),
            newsHolder.ivMainImage, width, height);
        newsHolder.tvViews.setText(String.valueOf(news.viewsCount()));
        newsHolder.tvComments.setText(String.valueOf(news.totalCommentCount()));
        newsHolder.tvBefore.setText(news.publishedBefore());
        break;
      case 2131558471:
        TagSubscriptionViewHolder subscriptionHolder = (TagSubscriptionViewHolder) viewHolder;
        Context subscriptionContext = subscriptionHolder.tvTitle.getContext();
        NewsItem item = items.get(position);
        subscriptionHolder.bindTitle(item.getTagName());
        // The dots follow the model's loader flag on each bind, so a recycled header holder stops
        // animating for a row that is not loading.
        if (item.showLoader()) {
          subscriptionHolder.startAnimation();
        } else {
          subscriptionHolder.stopAnimation();
        }
        // Both branches set all three texts, the button color and its background, because a
        // recycled holder would otherwise keep the other state's value.
        if (item.isSubscribed()) {
          subscriptionHolder.tvSubscriptionStatus.setText(
              2131886710);
          subscriptionHolder.tvSubscriptionText.setText(
              2131886711);
          subscriptionHolder.tvSubscribeButton.setText(
              2131886713);
          subscriptionHolder.tvSubscribeButton.setTextColor(
              ContextCompat.getColor(subscriptionContext, 2131100658));
          subscriptionHolder.tvSubscribeButton.setBackground(
              ContextCompat.getDrawable(subscriptionContext,
                  2131231096));
        } else {
          subscriptionHolder.tvSubscriptionStatus.setText(
              2131886714);
          subscriptionHolder.tvSubscriptionText.setText(
              2131886715);
          subscriptionHolder.tvSubscribeButton.setText(
              2131886709);
          subscriptionHolder.tvSubscribeButton.setTextColor(
              ContextCompat.getColor(subscriptionContext, 2131100687));
          subscriptionHolder.tvSubscribeButton.setBackground(
              ContextCompat.getDrawable(subscriptionContext,
                  2131231097));
        }
        break;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
    View itemView;

    switch (viewType) {
      case 2131558463:
        itemView = inflater.inflate(2131558463, parent, false);
        NewsViewHolder holder = new NewsViewHolder(itemView);
        // Registering the row's click subscription here lets detaching the adapter dispose it.
        disposables.add(holder.clickDisposable);
        return holder;
      case 2131558471:
        itemView = inflater.inflate(2131558471, parent, false);
        return new TagSubscriptionViewHolder(itemView);
      case 2131558464:
        itemView = inflater.inflate(2131558464, parent, false);
        return new NewsEmptyViewHolder(itemView);
      case 2131558462:
        itemView = inflater.inflate(2131558462, parent, false);
        return new LoaderViewHolder(itemView);
      case 2131558616:
        itemView = inflater.inflate(2131558616, parent, false);
        return new ErrorViewHolder(itemView);
    }
    return null;
  }

  @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Disposing also removes each row's click listener through the cancel action set in clicks.
    disposables.dispose();
    super.onDetachedFromRecyclerView(recyclerView);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);

    // Clears the old image so a reused news row does not show it while the next one loads.
    if (holder.getItemViewType() == 2131558463) {
      ((NewsViewHolder) holder).ivMainImage.setImageDrawable(null);
    }
  }

  class ErrorViewHolder extends RecyclerView.ViewHolder {
    ErrorViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick void onRetryClick() {
      // retryAllowed is consumed before the listener call, so another tap meanwhile is ignored.
      if (retryAllowed) {
        retryAllowed = false;
        listener.onRetryRequested();
      }
    }
  }

  class NewsEmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_indicator1) View firstProgressIndicator;
    @BindView(R.id.view_indicator2) View secondProgressIndicator;

    NewsEmptyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Posted so widths and left offsets are read after layout, when they are no longer zero.
      itemView.post(() -> animateProgress(itemView));
    }

    private void animateProgress(View itemView) {
      int width = itemView.getWidth();
      // Each bar slides from left minus its width to the row width, repeating every second; left
      // 20 and width 50 in a 400-wide row gives -30 to 400.
      float firstStartX = firstProgressIndicator.getLeft() - firstProgressIndicator.getWidth();
      ObjectAnimator firstAnimation = ObjectAnimator.ofFloat(firstProgressIndicator, "translationX", firstStartX, width);
      firstAnimation.setDuration(1000L);
      firstAnimation.setRepeatCount(ValueAnimator.INFINITE);
      firstAnimation.start();

      float secondStartX = secondProgressIndicator.getLeft() - secondProgressIndicator.getWidth();
      ObjectAnimator secondAnimation = ObjectAnimator.ofFloat(secondProgressIndicator, "translationX",secondStartX, width);
      secondAnimation.setDuration(1000L);
      secondAnimation.setRepeatCount(ValueAnimator.INFINITE);
      secondAnimation.start();
    }
  }

  class NewsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_main_image) ImageView ivMainImage;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_before) TextView tvBefore;
    @BindView(R.id.tv_views) TextView tvViews;
    @BindView(R.id.tv_comments) TextView tvComments;
    @BindView(R.id.cl_news) ConstraintLayout clRoot;

    Disposable clickDisposable;

    public NewsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // throttleFirst lets only the first click in each 500 ms window reach onItemClicked.
      clickDisposable = clicks(clRoot)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(this::onItemClicked);
    }

    private void onItemClicked(View clicked) {
      int position = getAdapterPosition();
      // NO_POSITION means the row has no valid adapter position, as during removal, so indexing
      // items would be wrong.
      if (position == RecyclerView.NO_POSITION) return;

      News news = items.get(position).getNews();
      listener.onNewsSelected(news);
    }
  }

  class TagSubscriptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTagTitle) TextView tvTitle;
    @BindView(R.id.tvSubscriptionStatus) TextView tvSubscriptionStatus;
    @BindView(R.id.tvSubscriptionText) TextView tvSubscriptionText;
    @BindView(R.id.tvSubscribeButton) TextView tvSubscribeButton;
    private final ValueAnimator dotsAnimator;

    TagSubscriptionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // With three values there are two keyframe intervals; the evaluator returns the earlier
      // string until the fraction within the current interval passes 0.6, so the text steps from
      // one to two to three dots instead of blending.
      dotsAnimator = ValueAnimator.ofObject(
          (TypeEvaluator) (fraction, startValue, endValue) ->
              fraction * 10 > 6 ? (String) endValue : (String) startValue,
          "•", "••", "•••");
      dotsAnimator.setDuration(1000L);
      dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
      dotsAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @OnClick void onSubscribeButtonClick() {
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) return;
      NewsItem item = items.get(position);
      // While the loader is on, taps are ignored, so one request is sent until toggleSubscription
      // clears it; the request type follows the current subscribed flag.
      if (!item.showLoader()) {
        notifyItemChanged(position);
        if (item.isSubscribed()) {
          listener.onUnsubscribeRequested();
        } else {
          listener.onSubscribeRequested();
        }
        setItemLoading(item, true);
      }
    }

    public void bindTitle(String tagName) {
      String text = itemView.getContext().getString(2131886712, tagName);
      SpannableString spannable = new SpannableString(text);
      // Colors one character, the first '#'; for a text like "Tag #news" the span covers index 4
      // to 5.
      int colorStartIndex = text.indexOf('#');
      int colorEndIndex = colorStartIndex + 1;
      spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), 2131100658)), colorStartIndex, colorEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTitle.setText(spannable);

    }

    void startAnimation() {
      // Stopping first keeps the update listener from being added twice.
      if (dotsAnimator.isRunning()) stopAnimation();
      dotsAnimator.addUpdateListener(updateListener);
      dotsAnimator.start();
    }

    void stopAnimation() {
      // Cancelling leaves the last dots on the button; onBindViewHolder then sets the label over
      // them.
      dotsAnimator.cancel();
      dotsAnimator.removeUpdateListener(updateListener);
    }

    /**
     * Kept in a field so removeUpdateListener receives the same instance that was added.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = this::updateDotsText;

    private void updateDotsText(ValueAnimator animation) {
      if (tvSubscribeButton == null) return;
      String dots = (String) animation.getAnimatedValue();
      tvSubscribeButton.setText(dots);
    }
  }

  /**
   * Emits the view on each click until the subscription is disposed, which also removes the
   * listener.
   */
  private static Observable<View> clicks(View view) {
    return Observable.create(emitter -> {
      // Setting the listener replaces any earlier one, so only the latest subscription on a view
      // receives clicks.
      view.setOnClickListener(emitter::onNext);
      emitter.setCancellable(() -> view.setOnClickListener(null));
    });
  }

  class LoaderViewHolder extends RecyclerView.ViewHolder {
    LoaderViewHolder(View view) {
      super(view);
    }
  }
}
