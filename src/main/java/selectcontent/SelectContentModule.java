/*
 * Returns the given view unchanged on every call and binds SelectContentPresenterImpl under the
 * SelectContentPresenter interface, for the generated factories to call.
 */
package selectcontent;

import contract.SelectContentView;

import selectcontentpresenter.SelectContentPresenter;
import selectcontentpresenter.SelectContentPresenterImpl;

/**
 * Module that holds the media grid fragment given at construction.
 */
public class SelectContentModule {
    private final SelectContentView view;

    public SelectContentModule(SelectContentView view) {
        this.view = view;
    }

    SelectContentView provideView() {
        return view;
    }

    SelectContentPresenter providePresenter(SelectContentPresenterImpl presenter) {
        return presenter;
    }
}
