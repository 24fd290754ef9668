/*
 * Receives a loaded page of news together with the page number and keyword it was requested for.
 */
package app.news.view;

import views.BaseListView;

import hr.dalnobex.indexme.models.news.News;

import java.util.ArrayList;

public interface NewsListView extends BaseListView {
    void onNewsLoaded(ArrayList<News> arrayList, int page, String keyword);
}
