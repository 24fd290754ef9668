/*
 * Shows the device's images or videos in a three-column grid and lets the user pick them, passing
 * every pick, removal and count change on to the hosting activity. The host is taken in onAttach
 * as a MediaListener and serves both as the source of state (already selected media and count) and
 * as the destination of events from the adapter. The injected presenter loads media through the
 * content resolver and hands the list back through onContentLoaded, which marks held items before
 * the adapter sees them.
 */
package hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view;

import selectcontent.SelectContentModule;
import decoration.GridSpacingDecoration;
import base.BaseFragment;
import selectcontentpresenter.SelectContentPresenter;
import contract.SelectContentView;
import listener.MediaListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;
import hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.adapter.ContentRecyclerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectContentFragment extends BaseFragment implements SelectContentView, ContentRecyclerAdapter.OnContentSelectionListener {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.contentSpiner) Spinner contentSpiner;

    private ContentRecyclerAdapter adapter;
    private MediaListener callback;

    @Inject
    SelectContentPresenter presenter;

    @Override
    public boolean onSearchQuery(String query) {
        return callback.onSearchQuery(query);
    }

    @Override
    public void onContentSelected(MediaContent content) {
        callback.onContentSelected(content);
    }

    @Override
    public void onContentDeselected(MediaContent content) {
        callback.onContentDeselected(content);
    }

    @Override
    public void onContentLoaded(ArrayList<MediaContent> items) {
        // Items the host already holds show as selected, as the host's own objects, so their X
        // removes exactly those and a second tap cannot attach the same file twice.
        for (Object held : callback.getSelectedMedia()) {
            // Matching is by Uri equality, and every index with that Uri is replaced, so duplicate
            // entries in the loaded list all become the host's object.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getUri().equals(((MediaContent) held).getUri())) {
                    items.set(i, (MediaContent) held);
                }
            }
        }
        adapter.setItems(items);
    }

    @Override
    public void onSelectedCountChanged(int count) {
        callback.onSelectedCountChanged(count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context does not implement
        // MediaListener; every forwarding method here relies on this field.
        this.callback = (MediaListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView and onViewCreated, which both use the
        // presenter.
        App.from(getContext()).getAppComponent()
                .selectContentComponent(new SelectContentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_content, container, false);
        unbinder = ButterKnife.bind(this, v);

        // prepareContent is called before the adapter is built, and the adapter starts from the
        // host's current selected count so the six-item limit includes earlier picks.
        callback.prepareContent();

        adapter = new ContentRecyclerAdapter(getContext(), this, callback.getSelectedCount());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(getContext()));
        recyclerView.setAdapter(adapter);

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(getContext(), R.array.spinner_content_array, R.layout.spinner_item_content);
        // Specify the layout to use when the list of choices appears
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_content);
        // Apply the adapter to the spinner
        contentSpiner.setAdapter(spinnerAdapter);

        // Pushes the starting count to the host once, since the adapter reports counts only on
        // taps.
        onSelectedCountChanged(callback.getSelectedCount());

        return v;
    }

    @OnItemSelected(R.id.contentSpiner)
    void onItemSelected(int position) {
        // Position 0 loads images and 1 videos; any other position leaves the grid unchanged.
        switch (position) {
            case 0:
                presenter.loadImages(getContext().getContentResolver());
                break;
            case 1:
                presenter.loadVideos(getContext().getContentResolver());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads images once the view is ready, matching the spinner's first entry.
        presenter.loadImages(getContext().getContentResolver());
    }
}
