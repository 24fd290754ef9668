/*
 * Extends the tag list adapter with one extra row kind: a title row whose text comes from a string
 * resource id stored as the item's data. Both creation and binding hand every other view type to
 * the parent first. When the parent's onCreateViewHolder returns null, the parent did not
 * recognise the type, and this class builds the holder itself.
 */
package hr.dalnobex.indexme.tag.settings.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.adapter.TagsRecyclerAdapter;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;

public class SettingsRecyclerAdapter extends TagsRecyclerAdapter {

    public SettingsRecyclerAdapter(Context context, RecyclerView.RecycledViewPool tagItemViewPool) {
        super(context, tagItemViewPool, ContextCompat.getColor(context, 2131099811));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() != 2131558703) {
            super.onBindViewHolder(holder, position);
            return;
        }

        // The item data is cast to int and passed to setText(int), so the data of a title row must
        // be a string resource id; any other data type throws ClassCastException here.
        int stringResource = (int) ((RecyclerItem) items.get(position)).getItemData();
        TagSettingsTitleViewHolder tagSettingsTitleViewHolder = (TagSettingsTitleViewHolder) holder;
        tagSettingsTitleViewHolder.tvTagTitle.setText(stringResource);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        // A non-null holder means the parent handled the view type; only null falls through to the
        // switch below.
        if (viewHolder != null)
            return viewHolder;

        // inflate viewholder item layout
        switch (viewType) {
            case 2131558703:
                // The view type value itself is passed to inflate as the layout resource. Any
                // unknown type leaves viewHolder null, and null is returned.
                viewHolder = new TagSettingsTitleViewHolder(inflater.inflate(viewType, parent, false));
                break;
        }

        return viewHolder;
    }

    class TagSettingsTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_title)
        TextView tvTagTitle;

        TagSettingsTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
