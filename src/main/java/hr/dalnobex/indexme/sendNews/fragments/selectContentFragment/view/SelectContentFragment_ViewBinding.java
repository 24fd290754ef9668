/*
 * Connects the select-content fragment to its layout: it stores the recycler view and spinner in
 * the fragment's fields and forwards each spinner selection to the fragment's onItemSelected.
 * unbind clears those fields and the spinner listener, and throws if called twice.
 */
package hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class SelectContentFragment_ViewBinding implements Unbinder {
    private SelectContentFragment target;

    private View contentSpinnerView;

    public SelectContentFragment_ViewBinding(final SelectContentFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.contentSpiner, "field 'contentSpiner' and method 'onItemSelected'");
        target.contentSpiner = Utils.castView(view, R.id.contentSpiner, "field 'contentSpiner'", Spinner.class);
        contentSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the selected position is passed on; the view and row id are dropped.
                target.onItemSelected(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
    }

    @Override
    public void unbind() {
        SelectContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.contentSpiner = null;

        ((AdapterView<?>) contentSpinnerView).setOnItemSelectedListener(null);
        contentSpinnerView = null;
    }
}
