package app.news.view;

import views.BaseListView;

import java.util.ArrayList;

public interface NewsListView extends BaseListView {
    /**
     * page is the page number just loaded; the presenter requests page + 1 next.
     */
    void onNewsLoaded(ArrayList arrayList, int page, String keyword);
}
