/*
 * Supplies the terms screen's bindings: the view given at construction, the content repository
 * passed straight through, and TermsPresenterImpl as the TermsPresenter. The factories in this
 * package call these package-private methods.
 */
package hr.dalnobex.indexme.termsfeature;

import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.terms.view.TermsView;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenter;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenterImpl;

/**
 * Module that holds the terms activity given at construction.
 */
public class TermsModule {
    private final TermsView view;

    public TermsModule(TermsView view) {
        this.view = view;
    }

    TermsView provideView() {
        return view;
    }

    NewsCallbacks provideContentRepository(NewsCallbacks contentRepository) {
        return contentRepository;
    }

    TermsPresenter providePresenter(TermsPresenterImpl presenter) {
        return presenter;
    }
}
