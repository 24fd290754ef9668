/*
 * Works on the inherited items list and inflater of TagsRecyclerAdapter. setTags swaps in one
 * chips row, clear swaps in a single TYPE_TAGS_EMPTY row, and hideEmptyState removes such rows
 * again. The holder hooks add the empty row type on top of the base adapter, starting its loader
 * when bound and stopping it when recycled.
 */
package tagsearchadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hr.dalnobex.indexme.article.fragment.adapter.TagsRecyclerAdapter;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.article.fragment.models.TagRecyclerItem;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.tag.search.adapter.view_holders.EmptyTagViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tag search results: one row of wrapping tag chips, or the loading placeholder row while a
 * search runs.
 */
public class TagSearchAdapter extends TagsRecyclerAdapter {

    public TagSearchAdapter(Context context, RecyclerView.RecycledViewPool viewPool) {
        super(context, viewPool, ContextCompat.getColor(context, 2131099811));
    }

    /**
     * Shows the found tags as a single chips row, replacing everything shown before.
     */
    public void setTags(List<Tag> tags) {
        items.clear();
        // The tags are copied into a new list, so later changes to the caller's list do not reach
        // the shown row.
        items.add(new TagRecyclerItem(2131558472, RecyclerView.VERTICAL, new ArrayList<>(tags)));
        notifyDataSetChanged();
    }

    /**
     * Replaces everything with the loading placeholder row.
     */
    public void clear() {
        items.clear();
        items.add(new NewsItem(NewsItem.TYPE_TAGS_EMPTY));
        notifyDataSetChanged();
    }

    public void hideEmptyState() {
        // position is the index in the list as it stands after earlier removals, so each
        // notifyItemRemoved gets the right index. Example: [chips, empty, empty] removes index 1
        // twice, because the second empty row has moved up to 1.
        int position = 0;
        Iterator<RecyclerItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType() == NewsItem.TYPE_TAGS_EMPTY) {
                iterator.remove();
                notifyItemRemoved(position);
            } else {
                position++;
            }
        }
    }

    public void setTagChecked(TagItem tagItem, boolean checked) {
        updateTagItem(tagItem, checked);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The base adapter is asked first. Only when it returns null for TYPE_TAGS_EMPTY is the
        // empty holder built here, with the view type itself used as the layout to inflate.
        if (holder == null && viewType == NewsItem.TYPE_TAGS_EMPTY) {
            holder = new EmptyTagViewHolder(inflater.inflate(viewType, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row skips the base bind and starts its loader instead.
        if (holder.getItemViewType() == NewsItem.TYPE_TAGS_EMPTY) {
            ((EmptyTagViewHolder) holder).startLoader();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The base cleanup runs for every holder first, then an empty row's loader is stopped,
        // matching the start in onBindViewHolder.
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == NewsItem.TYPE_TAGS_EMPTY) {
            ((EmptyTagViewHolder) holder).stopLoader();
        }
    }
}
