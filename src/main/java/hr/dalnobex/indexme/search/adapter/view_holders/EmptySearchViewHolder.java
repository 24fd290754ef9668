/*
 * Holds the no-results row's message view, bound on construction; the adapter fills its text with
 * the query at bind time.
 */
package hr.dalnobex.indexme.search.adapter.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;

public class EmptySearchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_search_message)
    public TextView tvSearchMessage;

    public EmptySearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
