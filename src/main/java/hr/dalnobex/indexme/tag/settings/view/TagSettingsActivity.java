/*
 * Tag settings screen driven by an injected presenter. onCreate binds the views, injects the
 * presenter, sets up the drawer, toolbar and list, and then asks the presenter to load. The
 * presenter answers through the view callbacks: show or hide a loader fragment, show items, show
 * an error row, or open a tag list. Tag clicks, error and no-connection retries, drawer category
 * events and results from the tag list and tag search screens are all forwarded to the presenter.
 * The same presenter is also used as the drawer's presenter.
 */
package hr.dalnobex.indexme.tag.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import logging.Logger;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.empty_view.EmptyViewFragment;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.tag.search.view.TagSearchActivity;
import hr.dalnobex.indexme.tag.settings.adapters.SettingsRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

import app.ui.tag.TagClickListener;
import listeners.ErrorListener;
import listeners.NoConnectionListener;
import tagsettings.TagSettingsModule;
import tagsettings.TagSettingsPresenter;
import tagsettings.TagSettingsView;

public class TagSettingsActivity extends DrawerActivity implements TagSettingsView, TagClickListener, ErrorListener, NoConnectionListener {

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    /**
     * Package-visible so the injector class can assign it; it is null until the inject call in
     * onCreate.
     */
    TagSettingsPresenter presenter;

    private SettingsRecyclerAdapter adapter;

    /**
     * Returns the first attached EmptyViewFragment whose id equals tag, or null if there is none.
     * tag must be non-null because equals is called on it.
     */
    private EmptyViewFragment findEmptyViewFragment(String tag) {
        for (Fragment fragment : this.getSupportFragmentManager().getFragments())
            if (fragment instanceof EmptyViewFragment)
                if (tag.equals(((EmptyViewFragment) fragment).getFragmentId())) return (EmptyViewFragment) fragment;
        return null;
    }

    /**
     * False once the activity is finishing, destroyed or has saved its state, when a fragment
     * commit would be lost or throw.
     */
    private boolean isActivityActive() {
        return !isFinishing() && !isDestroyed() && !getSupportFragmentManager().isStateSaved();
    }

    private void setupRecyclerView() {
        // The adapter shares the recycler view's view pool.
        adapter = new SettingsRecyclerAdapter(this, recyclerView.getRecycledViewPool());
        // All three adapter callbacks (error, tag click, no connection) route back to this
        // activity.
        attachListeners(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void attachListeners(TagSettingsActivity tagSettingsActivity) {
        adapter.setErrorListener(tagSettingsActivity);
        adapter.setTagClickListener(tagSettingsActivity);
        adapter.setNoConnectionListener(tagSettingsActivity);
    }

    private void setupToolbar() {
        imgLogo.setVisibility(View.GONE);
        tvToolbarTitle.setAllCaps(false);
        tvToolbarTitle.setText(getString(2131886716));
        tvToolbarTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadError() {
        adapter.showErrorView();
    }

    @Override
    public void openTagList(TagItem tagItem, boolean subscribed) {
        startActivityForResult(TagListActivity.createIntent(this, tagItem, subscribed), 1);
    }

    @Override
    public void showLoader() {
        // Once the activity is finishing, destroyed or has saved its state, the loader is simply
        // not shown, because commit() after state is saved throws IllegalStateException.
        if (!isActivityActive()) {
            return;
        }

        String fragmentTag = EmptyViewFragment.makeFragmentTag("TagSettingsActivity");
        EmptyViewFragment fragment = EmptyViewFragment.newInstance(fragmentTag);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Logger.log("TagSettingsActivity Loader : showing loader ");
        // replace keeps at most one fragment in the loader container, so repeated showLoader calls
        // do not stack loaders, and the tag lets hideLoader find it.
        fragmentManager.beginTransaction().replace(R.id.fragmentLoaderContainer, fragment, fragmentTag).commit();
    }

    @Override
    public void hideLoader() {
        Logger.log("TagSettingsActivityLoader : removing loader");
        String fragmentTag = EmptyViewFragment.makeFragmentTag("TagSettingsActivity");
        // The tag is rebuilt from the same string as in showLoader, so both methods refer to the
        // same fragment. commitAllowingStateLoss lets the removal go ahead even after state is
        // saved, whereas showLoader returns early in that case.
        Fragment fragment = findEmptyViewFragment(fragmentTag);
        if (fragment != null && fragment.isAdded())
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void showItems(List tagList) {
        adapter.setItems(tagList);
    }

    @Override
    public void onCategorySelected(Category categoryId) {
        // Each drawer event below calls super first, so DrawerActivity handles it before the
        // presenter is told.
        super.onCategorySelected(categoryId);
        presenter.onCategorySelected(categoryId);
    }

    @Override
    public void onErrorClick() {
        presenter.reload();
    }

    @Override
    public void onNoConnectionClick() {
        presenter.reload();
    }

    @Override
    public void reloadData() {
        presenter.reload();
    }

    @Override
    public void onCategoriesChanged() {
        super.onCategoriesChanged();
        presenter.onCategoriesChanged();
    }

    @Override
    public void onCustomCategoryAdded(CustomCategory customCategory) {
        super.onCustomCategoryAdded(customCategory);
        presenter.onCustomCategoryAdded(customCategory);
    }

    @Override
    public void onResumeFromDrawer() {
        super.onResumeFromDrawer();
        presenter.onResumeFromDrawer();
    }

    @Override
    public void onCustomCategoryEdited(CustomCategory customCategory) {
        super.onCustomCategoryEdited(customCategory);
        presenter.onCustomCategoryEdited(customCategory);
    }

    @Override
    public void onTagClicked(Tag item) {
        // Forwards the clicked tag's item together with its checked state, so the presenter
        // updates that one tag.
        presenter.updateTagItem(item.getTagItem(), item.isChecked());
    }

    @Override
    public void onCustomCategoryRemoved(CustomCategory customCategory) {
        super.onCustomCategoryRemoved(customCategory);
        presenter.onCustomCategoryRemoved(customCategory);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from openTagList and 12 from the tag search click.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    TagItem tagItem = data.getParcelableExtra("EXTRA_TAG_ITEM");
                    // A missing subscription extra defaults to false.
                    boolean hasChanged = data.getBooleanExtra("EXTRA_SUBSCRIBED", false);
                    presenter.onSubscriptionChanged(tagItem, hasChanged);
                }
                //break intentionally missing so the logic below gets to run - DO NOT REMOVE
            case 12:
                if (resultCode == RESULT_OK) {
                    // An OK result for code 1 reaches this line through the fall-through, so it
                    // makes two presenter calls: onSubscriptionChanged and then reload.
                    presenter.reload();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        ButterKnife.bind(this);
        App.from(this)
                .getAppComponent()
                .tagSettingsComponent(new TagSettingsModule(this))
                .inject(this);
        setupDrawer();
        // Needs the presenter injected above; before the inject call this would store null.
        drawerPresenter = presenter;
        setupToolbar();
        // The adapter is created before presenter.startLoading(), so a result that arrives at
        // once still finds it.
        setupRecyclerView();
        presenter.startLoading();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity is still intact.
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refreshDrawer();
        // Each resume refreshes the drawer and logs a "PageView" event with an empty parameter
        // map.
        logMapEvent("PageView", new HashMap<>());
    }

    @OnClick
    void onTagSearchClicked(View view) {
        // Uses request code 12, so an OK result from the search screen triggers reload in
        // onActivityResult.
        startActivityForResult(new Intent(this, TagSearchActivity.class), 12);
    }

    @Override
    public void onDrawerClosed() {
        super.onDrawerClosed();
        presenter.onDrawerClosed();
    }
}
