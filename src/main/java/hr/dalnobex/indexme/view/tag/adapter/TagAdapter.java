/*
 * Adapter that keeps its own copy of a tag list and renders each entry as a CheckableTagView built
 * in code. A chip's checked state is read from its Tag at bind time, so callers change the Tag and
 * then call selectItem or setData to redraw the chip. A single category colour applies to all
 * chips, and setting it rebinds everything. Clicks go to an optional TagClickListener.
 */
package hr.dalnobex.indexme.view.tag.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tag.CheckableTagView;
import app.ui.tag.TagClickListener;

import hr.dalnobex.indexme.models.tag.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags as checkable chips, each showing its own checked state; a tap on a chip is
 * reported to the click listener.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private final List<Tag> tags = new ArrayList<>();
    private TagClickListener tagClickListener;
    private int categoryColor;

    public void setData(List<Tag> data) {
        // The list is copied, so later changes to the caller's list are not seen; null simply
        // empties the adapter.
        tags.clear();
        if (data != null) {
            tags.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The tag at position changed its checked state (set on the shared Tag): redraw that chip. */
    public void selectItem(int position) {
        // Only triggers a rebind of that position; it does not change the Tag itself.
        notifyItemChanged(position);
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /** Colour of checked tags, given to each tag view before it is styled. */
    public void setCategoryColor(int categoryColor) {
        this.categoryColor = categoryColor;
        // Until this is called, the colour is 0, the int default.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckableTagView view = new CheckableTagView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        Tag tag = tags.get(position);
        holder.tagView.setCategoryColor(categoryColor);
        // checked state and colour first: the title's "#" takes its colour from them
        holder.tagView.setChecked(tag.isChecked());
        // A Tag without a TagItem leads a row (search results): a bare "#" chip that opens nothing.
        holder.tagView.setTagTitle(tag.getTagItem() != null ? tag.getTagItem().title() : "");
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        final CheckableTagView tagView;

        TagViewHolder(CheckableTagView tagView) {
            super(tagView);
            this.tagView = tagView;
            tagView.setOnClickListener(v -> onTagClick());
        }

        private void onTagClick() {
            int position = getAdapterPosition();
            // Clicks are ignored while the holder has no adapter position, as during a removal, or
            // before a listener is set.
            if (position != RecyclerView.NO_POSITION && tagClickListener != null
                    && tags.get(position).getTagItem() != null) {
                tagClickListener.onTagClicked(tags.get(position));
            }
        }
    }
}
