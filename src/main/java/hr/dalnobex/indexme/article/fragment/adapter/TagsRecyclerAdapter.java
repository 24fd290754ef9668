/*
 * Adds a tag-strip row type to the error-aware recycler adapter and passes every other row type to
 * the superclass. The tag view type doubles as the layout resource that is inflated for those
 * rows. A full bind hands the row its click listener, orientation and tag list. A partial bind
 * with a payload only re-selects one tag. updateTagItem finds a tag by id in the first tag row's
 * data, updates it and notifies every tag row with that tag's index as payload. Listeners are
 * removed when rows are recycled.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.article.fragment.models.TagRecyclerItem;
import hr.dalnobex.indexme.base.BaseErrorRecyclerAdapter;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.view.tag.TagView;

import java.util.ArrayList;
import java.util.List;

import app.category2.NewsAdapterFactory;
import app.ui.tag.TagClickListener;

public abstract class TagsRecyclerAdapter extends BaseErrorRecyclerAdapter {

    /**
     * Both colors are applied to each TagView once, when its holder is created, so a holder keeps
     * them for its lifetime.
     */
    protected final int categoryColor;
    private final int backgroundColor;
    private TagClickListener tagClickListener;

    public TagsRecyclerAdapter(Context context, RecyclerView.RecycledViewPool viewPool, int categoryColor, int backgroundColor) {
        super(context, viewPool);
        this.categoryColor = categoryColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Uses the default color from NewsAdapterFactory as the category color.
     */
    public TagsRecyclerAdapter(Context context, RecyclerView.RecycledViewPool viewPool, int backgroundColor) {
        this(context, viewPool, NewsAdapterFactory.defaultColor(context), backgroundColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (holder.getItemViewType() == 2131558472) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                final TagsViewHolder viewHolder = (TagsViewHolder) holder;
                int item = (int) payloads.get(0);
                viewHolder.tagsRecyclerView.selectItem(item);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item at a tag-type position must be a TagRecyclerItem whose data is a list of Tag,
        // otherwise the casts below throw.
        if (holder.getItemViewType() == 2131558472) {
            final TagsViewHolder viewHolder = (TagsViewHolder) holder;
            //add tag click listener if it exists
            viewHolder.tagsRecyclerView.setTagClickListener(tagClickListener);

            final TagRecyclerItem recyclerItem = (TagRecyclerItem) items.get(position);
            int orientation = recyclerItem.getOrientation();
            //change tag orientation if needed
            if (viewHolder.tagsRecyclerView.getOrientation() != orientation) {
                viewHolder.tagsRecyclerView.setOrientation(orientation);
            }

            final ArrayList<Tag> tag = (ArrayList<Tag>) recyclerItem.getItemData();
            viewHolder.tagsRecyclerView.setData(tag);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Removing the listener keeps a recycled row from firing clicks into an old listener; the next
     * full bind installs the current one again.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == 2131558472) {
            final TagsViewHolder viewHolder = (TagsViewHolder) holder;
            viewHolder.tagsRecyclerView.setTagClickListener(null);
        }
    }


    /**
     * Only rows bound after this call pick up the new listener; rows already on screen keep the
     * old one until they are rebound.
     */
    public void setTagClickListener(TagClickListener clickListener) {
        this.tagClickListener = clickListener;
    }

    /**
     * Update tag item data
     *
     * @param tagItem tag item
     * @param checked is tag checked or not
     */
    public void updateTagItem(TagItem tagItem, boolean checked) {
        // Only the first tag row's data is searched. tagIndex counts every tag passed, including
        // tags without an item, so it ends as the match's position in the list. For example, with
        // tags [id 5, no item, id 9] and tagItem id 9, tagIndex ends at 2.
        List<Integer> tagPositions = getPositionsByType(2131558472);
        int tagIndex = 0;
        boolean tagExists = false;
        if (!tagPositions.isEmpty()) {
            RecyclerItem tagsRecyclerItem = (RecyclerItem) items.get(tagPositions.get(0));
            List<Tag> tags = (ArrayList<Tag>) tagsRecyclerItem.getItemData();
            for (Tag tag : tags) {
                //find the matching tag item and update it
                if (tag.getTagItem() != null && tag.getTagItem().id() == tagItem.id()) {
                    tagExists = true;
                    tag.setTagItem(tagItem);
                    tag.setChecked(checked);
                    break;
                }
                tagIndex++;
            }
        }

        //notify item with updated tag position, so that he knows that he needs to update his tags
        if (tagExists) {
            for (int position : tagPositions) {
                logMessage("updating tag checked state");
                notifyItemChanged(position, tagIndex);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass gets the first chance to build a holder; only when it returns null for
        // the tag type is the tag layout inflated here.
        RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        if (vh == null && viewType == 2131558472) {
            View v = inflater.inflate(viewType, parent, false);
            vh = new TagsViewHolder(v);
            ((TagsViewHolder) vh).tagsRecyclerView.setRecycledViewPool(viewPool);
        }
        return vh;
    }

    /**
     * Not static, so the constructor can read the adapter's two color fields.
     */
    class TagsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_recycler_view)
        TagView tagsRecyclerView;

        TagsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tagsRecyclerView.setCategoryColor(categoryColor);
            tagsRecyclerView.setBackgroundColor(backgroundColor);
        }
    }
}
