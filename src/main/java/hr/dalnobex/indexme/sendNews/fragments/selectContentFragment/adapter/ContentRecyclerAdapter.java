/*
 * Backs the three-column media picker grid: it keeps its own copy of the MediaContent list, draws
 * each cell with a thumbnail plus an overlay and X icon that reflect the item's selected flag and
 * whether it is a video, and turns taps into selection changes. The holder's click handlers flip
 * the item's flag, redraw that cell directly, update the running selectedCount and report both the
 * item and the new count to the listener. With removeUnselected false, dismissing an item also
 * removes it from the list.
 */
package hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.DeviceUtils;
import app.util.ImageLoader;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

public class ContentRecyclerAdapter extends RecyclerView.Adapter {

    private ArrayList<MediaContent> items = new ArrayList<>();

    private Context context;
    /**
     * Running number of selected items, seeded from the constructor and changed only by the
     * holder's click handlers; onClick adds only while it is below 6, so selection stops at six,
     * including the starting value.
     */
    private int selectedCount;
    /**
     * Read once in each holder's constructor, so it must be set before cells are created; the
     * default 0 sizes cells from the full screen width.
     */
    private int horizontalPadding;
    private OnContentSelectionListener listener;
    private boolean removeUnselected = true;

    public ContentRecyclerAdapter(Context context, OnContentSelectionListener listener, int selectedCount) {
        this.context = context;
        this.listener = listener;
        this.selectedCount = selectedCount;
    }

    /**
     * Removes from the backing list and then notifies, so RecyclerView animates the removal and
     * later positions shift down by one.
     */
    private void removeItem(int adapterPosition) {
        items.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * grid without another call.
     */
    public void setItems(ArrayList<MediaContent> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setRemoveUnselected(boolean removeUnselected) {
        this.removeUnselected = removeUnselected;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

        ImageLoader.loadWithPlaceholder(items.get(position).getUri().toString(), contentViewHolder.ivSingleImage);

        // With removeUnselected true, selected items get the red play icon or the action bar
        // colour as overlay; with false, they get the black play icon or the translucent black
        // layer. Unselected items look the same in both modes: the X is hidden and only videos
        // keep a visible black play icon.
        if (removeUnselected) {
            if (items.get(position).isSelected()) {
                contentViewHolder.ivX.setVisibility(View.VISIBLE);
                contentViewHolder.ivOverlay.setVisibility(View.VISIBLE);

                if (items.get(position).isVideo()) {
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_red));
                } else {
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.bg_action_bar));
                }
            } else {
                contentViewHolder.ivX.setVisibility(View.GONE);
                if (items.get(position).isVideo()) {
                    contentViewHolder.ivOverlay.setVisibility(View.VISIBLE);
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_black));
                } else {
                    contentViewHolder.ivOverlay.setVisibility(View.GONE);
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent_black));
                }
            }
        } else {
            if (items.get(position).isSelected()) {
                contentViewHolder.ivX.setVisibility(View.VISIBLE);
                contentViewHolder.ivOverlay.setVisibility(View.VISIBLE);

                if (items.get(position).isVideo()) {
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_black));
                } else {
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent_black));
                }
            } else {
                contentViewHolder.ivX.setVisibility(View.GONE);
                if (items.get(position).isVideo()) {
                    contentViewHolder.ivOverlay.setVisibility(View.VISIBLE);
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_black));
                } else {
                    contentViewHolder.ivOverlay.setVisibility(View.GONE);
                    contentViewHolder.ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent_black));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_content, parent, false);

        return new ContentViewHolder(view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // After the base call, the thumbnail is cleared so a recycled cell shows nothing until the
        // next bind loads its image.
        super.onViewRecycled(holder);
        ((ContentViewHolder) holder).ivSingleImage.setImageDrawable(null);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSingleImage) ImageView ivSingleImage;
        @BindView(R.id.ivOverlay) ImageView ivOverlay;
        @BindView(R.id.ivX) ImageView ivX;
        @BindView(R.id.rlContainer) RelativeLayout rlContainer;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Cell side is a third of the screen width less horizontalPadding, minus 2 dp: for a
            // 1080 px screen, padding 0 and a 2 dp value of 6 px, width/3 is 360 and each side is
            // 354 px. Integer division drops any remainder.
            int width = DeviceUtils.getScreenWidth(context) - horizontalPadding;

            // The cast throws ClassCastException unless the container's layout params are the grid
            // manager's own type.
            GridLayoutManager.LayoutParams gridLayoutParams = (GridLayoutManager.LayoutParams) rlContainer.getLayoutParams();
            gridLayoutParams.height = (int) (((width / 3) - DeviceUtils.dpToPx(context, 2)));
            gridLayoutParams.width = (int) (((width / 3) - DeviceUtils.dpToPx(context, 2)));
        }

        @OnClick
        void onClick() {
            // getAdapterPosition is negative when the holder is not bound to a position, for
            // example during a removal, so such taps are ignored along with any stale index past
            // the list end.
            int position = getAdapterPosition();

            if (position < 0 || position >= items.size()) {
                return;
            }

            // Taps on an already selected item do nothing; deselection happens only through the X.
            if (items.get(position).isSelected()) {
                return;
            }

            if (selectedCount < 6) {
                items.get(position).setSelected(true);
                ivX.setVisibility(View.VISIBLE);
                ivOverlay.setVisibility(View.VISIBLE);

                if (items.get(position).isVideo()) {
                    ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_red));
                } else {
                    ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.bg_action_bar));
                }

                // The listener hears about the item before the count, and the count it receives is
                // already incremented.
                listener.onContentSelected(items.get(position));
                selectedCount++;
                listener.onSelectedCountChanged(selectedCount);
            }
        }

        @OnClick
        void dismissContent() {
            int position = getAdapterPosition();

            if (position < 0 || position >= items.size()) {
                return;
            }

            items.get(position).setSelected(false);
            ivX.setVisibility(View.GONE);
            if (items.get(position).isVideo()) {
                ivOverlay.setVisibility(View.VISIBLE);
                ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_icon_black));
            } else {
                ivOverlay.setVisibility(View.GONE);
                ivOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent_black));
            }
            listener.onContentDeselected(items.get(position));
            selectedCount--;
            listener.onSelectedCountChanged(selectedCount);

            // Removal comes last, after the listener calls, because it shifts positions and the
            // item at this index would change.
            if (!removeUnselected) {
                removeItem(position);
            }
        }
    }

    public interface OnContentSelectionListener {
        void onContentSelected(MediaContent content);
        void onContentDeselected(MediaContent content);
        void onSelectedCountChanged(int count);
    }
}
