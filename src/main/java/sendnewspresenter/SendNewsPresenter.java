/*
 * Contract between the send-news activity and its presenter: lifecycle hooks, drawer selections,
 * and the attached media list that the form reaches through its host. It extends
 * app.drawer.MvpView, so a presenter also fits wherever that type is expected.
 */
package sendnewspresenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Presenter of the send-news screen: fills the drawer and keeps the media attached to the news.
 */
public interface SendNewsPresenter extends MvpView {

    void onViewCreated();

    void onViewStopped();

    void onResumeView();

    void onViewShown();

    void onPauseView();

    void onCategorySelected(Category category);

    void onCustomCategorySelected(CustomCategory category);

    void onCustomCategoryChanged(CustomCategory customCategory);

    void onSendNewsStarted();

    /**
     * Replaces the whole selection, where onMediaAdded adds one item.
     */
    void setUris(ArrayList<MediaContent> media);

    boolean isValidInput(String input);

    int getMediaCount();

    ArrayList<MediaContent> getSelectedMedia();

    void onMediaAdded(MediaContent media);

    void onMediaRemoved(MediaContent media);
}
