package app.article2;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Presenter contract for the search screen: paged query search plus tag check and subscribe
 * events.
 */
public interface SearchPresenter extends MvpView {

    void search(String query, int page);

    void onTagChecked(TagItem tag, boolean checked);

    void onTagSubscribed(TagItem tag, boolean subscribed);

    int getPage();

    String getQuery();
}
