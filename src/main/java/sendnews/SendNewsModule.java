/*
 * Supplies the send-news screen's view, passes a provided NewsCallbacks through unchanged as the
 * content repository, and binds SendNewsPresenterImpl as its SendNewsPresenter for the generated
 * factories.
 */
package sendnews;

import app.news.callbacks.NewsCallbacks;
import sendnewspresenter.SendNewsPresenter;
import sendnewspresenter.SendNewsPresenterImpl;
import sendnewsview.SendNewsView;

/**
 * Module that holds the send-news activity given at construction.
 */
public class SendNewsModule {
    private final SendNewsView view;

    public SendNewsModule(SendNewsView view) {
        this.view = view;
    }

    SendNewsView provideView() {
        return view;
    }

    /**
     * Identity binding: input and output share one type.
     */
    NewsCallbacks provideContentRepository(NewsCallbacks contentRepository) {
        return contentRepository;
    }

    SendNewsPresenter providePresenter(SendNewsPresenterImpl presenter) {
        return presenter;
    }
}
