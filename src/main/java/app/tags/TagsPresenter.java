/*
 * Shows the tag settings list. Tags are loaded once through the TagRepository, and the repository
 * calls back into showTags or showError. showTags stores the container, turns its subscribed and
 * popular tags into recycler rows, and hands them to the view. A subscription toggle edits the
 * stored container's subscribed list and redraws from it, so it needs showTags to have run first.
 * The started flag stops repeated loads from the drawer callbacks; only reload clears it.
 */
package app.tags;

import app.drawer.BasePresenter;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.models.RecyclerBaseItem;
import hr.dalnobex.indexme.article.fragment.models.TagRecyclerItem;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.containers.TagContainer;
import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;
import java.util.List;

import app.news.callbacks.NewsCallbacks;

import tags.TagRepository;

import tagsettings.TagSettingsPresenter;
import tagsettings.TagSettingsView;

import tagslistener.TagsListener;

public class TagsPresenter extends BasePresenter implements TagSettingsPresenter, TagsListener {

    private final TagSettingsView view;
    private final TagRepository tagRepository;
    private final SharedPreferenceRepository preferences3;

    private TagContainer tagContainer;
    private boolean started;

    public TagsPresenter(TagSettingsView view, SharedPreferenceRepository preferences, NewsCallbacks dataSource, TagRepository tagRepository) {

        super(view, dataSource);
        this.tagRepository = tagRepository;
        this.preferences3 = preferences;
        this.view = view;
    }

    /**
     * Each non-empty group adds a header row (id -1), then one row (id 1) that holds all of that
     * group's tags. For example, subscribed ids {4} and popular ids {4, 7} give the subscribed
     * group [4 on], then the popular group [4 on, 7 off]. An empty container gives an empty list.
     */
    private List buildTagItems(TagContainer tagContainer) {

        List<RecyclerBaseItem> tagRecyclerItems = new ArrayList<>();

        List<Tag> subscribedTagItems = new ArrayList<>();
        List<Tag> tempTagList = new ArrayList<>();

        for (TagItem tagItem : tagContainer.getSubscribedTagList()) {

            subscribedTagItems.add(new Tag(tagItem, true));
        }

        for (PopularTags popularTags : tagContainer.getPopularTagsList()) {

            boolean subscribed = false;

            // A popular tag counts as subscribed when its id matches any subscribed id. Each
            // popular tag scans the whole subscribed list.
            for (Tag tag : subscribedTagItems) {

                if (popularTags.id() == tag.getTagItem().id()) {
                    subscribed = true;

                    break;
                }
            }

            tempTagList.add(new Tag(popularTags, subscribed));
        }


        if (!subscribedTagItems.isEmpty()) {


            tagRecyclerItems.add(new RecyclerBaseItem(R.layout.row_v41_small_text,
                    -1,
                    R.string.pratim_list_oznaka));

            tagRecyclerItems.add(new TagRecyclerItem(R.layout.row_v42,
                    1,
                    subscribedTagItems));

        }


        if (!tempTagList.isEmpty()) {

            tagRecyclerItems.add(new RecyclerBaseItem(R.layout.row_v41_small_text,
                    -1,
                    R.string.istaknute_oznake));

            tagRecyclerItems.add(new TagRecyclerItem(R.layout.row_v42,
                    1,
                    tempTagList));
        }

        return tagRecyclerItems;
    }

    @Override
    public void showTags(TagContainer tagContainer) {

        // The container is kept so that onSubscriptionChanged can edit it and redraw.
        this.tagContainer = tagContainer;

        List tagItems = buildTagItems(tagContainer);

        view.hideLoader();
        view.showItems(tagItems);
    }

    @Override
    public void release() {

        dataSource.dispose();
        tagRepository.dispose();
    }


    @Override
    public void onSubscriptionChanged(TagItem tagItem, boolean isChecked) {

        // tagContainer is null until showTags has run, so this call must come after it.
        List<TagItem> subscribedTagList = tagContainer.getSubscribedTagList();

        if (!isChecked) {
            // Remove tag from subscribedTagList

            int deletedTagIndex = 0;

            for (TagItem subscribedTag : subscribedTagList) {
                if (subscribedTag.id() == tagItem.id()) {
                    // Removal is by index, and the loop breaks right away, so the loop never goes
                    // on after the list has changed. Only the first entry with a matching id is
                    // removed, and an id that is not found leaves the list as it is.
                    subscribedTagList.remove(deletedTagIndex);
                    break;
                }

                deletedTagIndex++;
            }

        } else {
            // There is no check for an id already in the list, so checking an id twice adds it
            // twice.
            subscribedTagList.add(tagItem);
        }

        showTags(tagContainer);
    }

    @Override
    public void updateTagItem(TagItem tagItem, boolean isChecked) {
        // Nothing changes here; the view is only asked to open the tag list.
        view.openTagList(tagItem, isChecked);
    }

    @Override
    public void startLoading() {

        // The flag is set once the request has been issued, and an error does not clear it. After
        // that, only reload can start another load.
        if (!started) {

            view.showLoader();
            // This presenter is the listener, so the repository's result comes back through
            // showTags or showError.
            tagRepository.loadTags(preferences3.getFirebaseToken(), this);

            started = true;
        }
    }

    /**
     * The drawer is filled once the screen is set up: the tags load now unless a load was already
     * issued.
     */
    @Override
    public void onCategoriesChanged() {
        startLoading();
    }

    /**
     * The list is in view again: the tags load now unless a load was already issued.
     */
    @Override
    public void onDrawerClosed() {
        startLoading();
    }

    @Override
    public void reload() {
        // Clearing the flag lets startLoading issue a fresh request even when one was already
        // made.
        started = false;
        startLoading();
    }

    @Override
    public void showError(String tag) {
        // The error tag is ignored; every load error shows the same message.
        view.hideLoader();
        view.showLoadError();
    }
}
