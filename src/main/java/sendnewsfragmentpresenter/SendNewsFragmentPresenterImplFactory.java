/*
 * Dagger factory for the send-news form presenter. The view is fetched through its provider inside
 * get(), not at construction, so creating the factory never touches the view.
 */
package sendnewsfragmentpresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SendNewsFragmentPresenterImpl for the provided view on every get().
 */
public final class SendNewsFragmentPresenterImplFactory implements Factory<SendNewsFragmentPresenterImpl> {
    private final Provider<SendNewsFragmentView> viewProvider;

    public SendNewsFragmentPresenterImplFactory(Provider<SendNewsFragmentView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static SendNewsFragmentPresenterImplFactory create(Provider<SendNewsFragmentView> viewProvider) {
        return new SendNewsFragmentPresenterImplFactory(viewProvider);
    }

    /**
     * Direct construction from a ready view, shared with get().
     */
    public static SendNewsFragmentPresenterImpl newInstance(SendNewsFragmentView view) {
        return new SendNewsFragmentPresenterImpl(view);
    }

    @Override
    public SendNewsFragmentPresenterImpl get() {
        // Not cached: each call builds another presenter.
        return newInstance(viewProvider.get());
    }
}
