/*
 * Returns the given form view unchanged on every call and binds SendNewsFragmentPresenterImpl
 * under the SendNewsFragmentPresenter interface, for the generated factories to call.
 */
package sendnewsfragment;

import sendnewsfragmentpresenter.SendNewsFragmentPresenter;
import sendnewsfragmentpresenter.SendNewsFragmentPresenterImpl;
import sendnewsfragmentpresenter.SendNewsFragmentView;

/**
 * Module that holds the send-news form given at construction.
 */
public class SendNewsFragmentModule {
    private final SendNewsFragmentView view;

    public SendNewsFragmentModule(SendNewsFragmentView view) {
        this.view = view;
    }

    SendNewsFragmentView provideView() {
        return view;
    }

    SendNewsFragmentPresenter providePresenter(SendNewsFragmentPresenterImpl presenter) {
        return presenter;
    }
}
