/*
 * Runs a tag name search and pairs each result with the device's subscribed tags, so the view can
 * show which tags are followed. search stores the query and startSearch does the work, while
 * reloadData repeats it with the stored query. toggleTag only hands the chosen tag to the view.
 * The view's answer arrives through onTagResult, which raises the changed flag. startSearch passes
 * that flag to loadSubscribedTags, and hasChanges reports it. All searches share one
 * CompositeDisposable, so a new search cancels the one before it.
 */
package tagsearchpresenter;

import app.category2.TagMapper;
import app.drawer.BasePresenter;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.tag.TagItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tags.TagRepository;
import timber.log.Timber;

/**
 * Searches tags by name and marks the ones the device follows as checked.
 */
public class TagSearchPresenterImpl extends BasePresenter implements TagSearchPresenter {

    private final TagSearchView view;
    private final SharedPreferenceRepository preferences2;
    private final TagRepository tagRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays null until the first search call, and startSearch returns early while it is null.
     */
    private String query;
    /**
     * Only onTagResult assigns this, always to true, so once set it stays set for the life of the
     * presenter.
     */
    private boolean changed;

    public TagSearchPresenterImpl(TagSearchView view, SharedPreferenceRepository preferences,
                                  NewsCallbacks dataSource, TagRepository tagRepository) {
        super(view, dataSource);
        this.view = view;
        this.preferences2 = preferences;
        this.tagRepository = tagRepository;
    }

    @Override
    public void search(String query) {
        this.query = query;
        startSearch();
    }

    /**
     * Nothing is searched before the first query. The subscribed list is fetched again once a
     * subscription changed here, so the checks follow it.
     */
    @Override
    public void startSearch() {
        if (query == null) {
            return;
        }
        // Clearing disposes the previous search, so its slower result can't replace the new list.
        // clear rather than dispose keeps the container usable for the add below.
        disposables.clear();
        view.clearResults();
        // combineLatest emits only after both sources have emitted once. After that, every new
        // emission from either source is paired with the latest value of the other through
        // TagMapper::toCheckedTags. Work runs on the io scheduler and results arrive on the main
        // thread, where the view is touched.
        disposables.add(Observable.combineLatest(
                        tagRepository.searchTags(query, false),
                        tagRepository.loadSubscribedTags(preferences2.getFirebaseToken(), changed),
                        TagMapper::toCheckedTags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    // Removes the placeholder that clearResults showed before this search began.
                    view.hideEmpty();
                    view.showTags(tags);
                }, throwable -> {
                    // On failure the error is logged and the placeholder removed, so the view is
                    // left with the empty list from clearResults.
                    Timber.e(throwable, "Tag search failed");
                    view.hideEmpty();
                }));
    }

    @Override
    public void toggleTag(TagItem tagItem, boolean checked) {
        view.openTagList(tagItem, checked);
    }

    @Override
    public void onTagResult(TagItem tagItem, boolean subscribed) {
        changed = true;
        view.onTagChecked(tagItem, subscribed);
    }

    /**
     * Runs the stored query again, if there is one.
     */
    @Override
    public void reloadData() {
        startSearch();
    }

    @Override
    public boolean hasChanges() {
        return changed;
    }
}
