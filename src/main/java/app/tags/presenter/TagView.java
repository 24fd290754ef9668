package app.tags.presenter;

import mvp.MvpView;

import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Screen contract for a single tag; setTag must be called before any other method that reads the
 * tag.
 */
public interface TagView extends MvpView {
    String getTitle();

    void shareTag();

    void setTag(TagItem tagItem, boolean disableFollowButton);

    void followTag();

    int getPage();

    void loadPage(int page);
}
