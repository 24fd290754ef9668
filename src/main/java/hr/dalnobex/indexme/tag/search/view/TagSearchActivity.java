/*
 * Lets the user search tags through a toolbar text field and opens the article list of a chosen
 * tag. The presenter runs the search and pushes results back through showTags, clearResults,
 * hideEmpty and onTagChecked; tag clicks go to the presenter, which can call openTagList.
 * TagListActivity is started with request code 1, and its result, the tag and whether it is now
 * subscribed, is passed back to the presenter. On back, the activity reports RESULT_OK to its own
 * caller only when the presenter has changes.
 */
package hr.dalnobex.indexme.tag.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import app.tagsearch.di.TagSearchBindings;
import app.ui.tag.TagClickListener;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;

import tagsearchpresenter.TagSearchView;
import tagsearchpresenter.TagSearchPresenter;
import tagsearchadapter.TagSearchAdapter;
import listeners.SearchListener;
import listeners.CategoryListener;

import java.util.HashMap;
import java.util.List;

public class TagSearchActivity
        extends DrawerActivity
        implements TagSearchView, TagClickListener, SearchListener, CategoryListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(2131362423)
    RecyclerView recyclerView;

    TagSearchPresenter presenter;
    /**
     * Injected along with presenter; used to show the keyboard on start and to hide it after a
     * search.
     */
    InputMethodManager inputMethodManager;

    TagSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);
        // Injection has to happen before the presenter and inputMethodManager are used further
        // down in onCreate.
        App.from(this)
                .getAppComponent()
                .tagSearchComponent(new TagSearchBindings(this))
                .inject(this);
        ButterKnife.bind(this);

        setupDrawer();
        Log.d("Ads", "onCreate: tag search");
        drawerPresenter = presenter;
        presenter.refreshDrawer();

        setupToolbar();

        // The adapter shares the RecyclerView's pool of recycled view holders.
        adapter = new TagSearchAdapter(this, recyclerView.getRecycledViewPool());
        adapter.setTagClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Focuses the search field and asks for the keyboard so typing can start at once;
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        etSearch.requestFocus();
        inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onResume() {
        super.onResume();

        logMapEvent("PageView", new HashMap<>());
    }

    /**
     * Handles only the keyboard's search action: a non-empty query goes to the presenter, and the
     * keyboard is hidden even when the query is empty. Returning true consumes the action, while
     * any other action returns false and is left to the system.
     */
    @OnEditorAction(R.id.etSearch)
    public boolean searchEditAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!etSearch.getText().toString().isEmpty()) {
                presenter.search(etSearch.getText().toString());
            }
            hideKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Request code 1 matches openTagList, and the extras are those set by
     * TagListActivity.setSubscribedResult or setUnsubscribedResult. EXTRA_SUBSCRIBED falls back to
     * false if absent, and any other request code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            TagItem tagItem = intent.getParcelableExtra(TagListActivity.EXTRA_TAG_ITEM);
            boolean subscribed = intent.getBooleanExtra(TagListActivity.EXTRA_SUBSCRIBED, false);

            presenter.onTagResult(tagItem, subscribed);
        }
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or the caller would
     * not receive it.
     */
    @Override
    public void onBackPressed() {
        if (presenter.hasChanges()) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        super.onBackPressed();
    }

    private void setupToolbar() {
        imgLogo.setVisibility(View.GONE);
        tvToolbarTitle.setAllCaps(false);
        tvToolbarTitle.setText(getString(2131886682));
        tvToolbarTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchStarted() {
        presenter.startSearch();
    }

    @Override
    public void onTagClicked(Tag tag) {
        // Passes the tag together with its current checked state to the presenter.
        presenter.toggleTag(tag.getTagItem(), tag.isChecked());
    }

    @Override
    public void onRetryClick() {
        presenter.startSearch();
    }

    @Override
    public void showTags(List<Tag> tags) {
        adapter.setTags(tags);
    }

    @Override
    public void hideEmpty() {
        adapter.hideEmptyState();
    }

    @Override
    public void clearResults() {
        adapter.clear();
    }

    @Override
    public void openTagList(TagItem item, boolean isTagChecked) {
        startActivityForResult(TagListActivity.createIntent(this, item, isTagChecked), 1);
    }

    @Override
    public void onTagChecked(TagItem tagItem, boolean tagChecked) {
        adapter.setTagChecked(tagItem, tagChecked);
    }

    /**
     * Does nothing when no view has focus; otherwise hides the keyboard for that view's window and
     * clears its focus.
     */
    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * Each drawer callback here runs the DrawerActivity handling first, then forwards the same
     * event to the presenter.
     */
    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.selectCategory(category);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        presenter.reloadData();
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory customCategory) {
        super.onCustomCategoryChanged(customCategory);
        presenter.onCustomCategoryChanged(customCategory);
    }

    @Override
    public void onCustomCategoryUpdated(CustomCategory customCategory) {
        super.onCustomCategoryUpdated(customCategory);
        presenter.onCustomCategoryUpdated(customCategory);
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        presenter.onPageStart();
    }

    @Override
    public void onListRefreshed() {
        super.onListRefreshed();
        presenter.onListRefreshed();
    }

    @Override
    public void onCustomCategorySelected(CustomCategory customCategory) {
        super.onCustomCategorySelected(customCategory);
        presenter.onCustomCategorySelected(customCategory);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        presenter.onViewReady();
    }
}
