/*
 * Dagger factory for the media grid presenter. The view is fetched through its provider inside
 * get(), not at construction, so creating the factory never touches the view.
 */
package selectcontentpresenter;

import contract.SelectContentView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelectContentPresenterImpl for the provided view on every get().
 */
public final class SelectContentPresenterImplFactory implements Factory<SelectContentPresenterImpl> {
    private final Provider<SelectContentView> viewProvider;

    public SelectContentPresenterImplFactory(Provider<SelectContentView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static SelectContentPresenterImplFactory create(Provider<SelectContentView> viewProvider) {
        return new SelectContentPresenterImplFactory(viewProvider);
    }

    /**
     * Direct construction from a ready view, shared with get().
     */
    public static SelectContentPresenterImpl newInstance(SelectContentView view) {
        return new SelectContentPresenterImpl(view);
    }

    @Override
    public SelectContentPresenterImpl get() {
        return newInstance(viewProvider.get());
    }
}
