/*
 * Drives the send-news activity on top of DrawerScreenPresenter, which supplies loadDrawer,
 * refreshStoredDrawer and stopLoading. Creation loads the drawer, resume and show refresh it, and
 * pause and stop halt loading. Every change to the media list ends in showCount, keeping the
 * toolbar counter equal to its size.
 */
package sendnewspresenter;

import android.text.TextUtils;

import drawerscreen.DrawerScreenPresenter;
import app.news.callbacks.NewsCallbacks;
import sendnewsview.SendNewsView;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Keeps the attached media, at most MAX_MEDIA items as in the media grid, and shows their count in
 * the toolbar. Drawer entries that may change the drawer (send news, contact, login) rebuild it.
 */
public class SendNewsPresenterImpl extends DrawerScreenPresenter implements SendNewsPresenter {

    private static final int MAX_MEDIA = 6;

    private final SendNewsView view;
    /**
     * Insertion order is kept, with never more than MAX_MEDIA entries.
     */
    private final ArrayList<MediaContent> selectedMedia = new ArrayList<>();

    public SendNewsPresenterImpl(SendNewsView view, NewsCallbacks dataSource,
            SharedPreferenceRepository appPreferences) {
        super(view, dataSource, appPreferences);
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        loadDrawer();
        showCount();
    }

    @Override
    public void onViewStopped() {
        stopLoading();
    }

    @Override
    public void onResumeView() {
        refreshStoredDrawer();
    }

    @Override
    public void onViewShown() {
        refreshStoredDrawer();
    }

    @Override
    public void onPauseView() {
        stopLoading();
    }

    @Override
    public void onCategorySelected(Category category) {
        // Only closes the drawer; the category is not opened by this presenter.
        view.closeDrawer();
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        refreshStoredDrawer();
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory customCategory) {
        refreshStoredDrawer();
    }

    @Override
    public void onSendNewsStarted() {
        refreshStoredDrawer();
    }

    /**
     * Restores the media of an earlier attempt, e.g. from the upload-failure notification.
     */
    @Override
    public void setUris(ArrayList<MediaContent> media) {
        selectedMedia.clear();
        if (media != null) {
            for (MediaContent item : media) {
                // Extra items are dropped silently: of 8 incoming items, the first 6 stay. Unlike
                // onMediaAdded, duplicates are not filtered here.
                if (selectedMedia.size() < MAX_MEDIA) {
                    selectedMedia.add(item);
                }
            }
        }
        showCount();
    }

    @Override
    public boolean isValidInput(String input) {
        // Rejects null, empty and whitespace-only input; the first check keeps trim() off a null.
        return !TextUtils.isEmpty(input) && !TextUtils.isEmpty(input.trim());
    }

    @Override
    public int getMediaCount() {
        return selectedMedia.size();
    }

    @Override
    public ArrayList<MediaContent> getSelectedMedia() {
        // A new list holding the same items, so callers cannot change the selection except through
        // this presenter's methods.
        return new ArrayList<>(selectedMedia);
    }

    @Override
    public void onMediaAdded(MediaContent media) {
        // Skipped at 6 items or when contains finds an equal item; the counter is refreshed either
        // way.
        if (selectedMedia.size() < MAX_MEDIA && !selectedMedia.contains(media)) {
            selectedMedia.add(media);
        }
        showCount();
    }

    @Override
    public void onMediaRemoved(MediaContent media) {
        selectedMedia.remove(media);
        showCount();
    }

    private void showCount() {
        int count = selectedMedia.size();
        view.updateCounter(count);
        // E.g. removing the last item sets the number to 0 and then hides the counter.
        if (count > 0) {
            view.showCounter();
        } else {
            view.hideCounter();
        }
    }
}
