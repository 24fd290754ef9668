/*
 * Supplies the bindings of the category tabs fragment: the fragment as MainView and the presenter
 * implementation as MainFragmentPresenter.
 */
package mainfragment;

import hr.dalnobex.indexme.main.fragment.view.MainFragment;

import mainfragmentpresenter.MainFragmentPresenter;
import mainfragmentpresenter.MainFragmentPresenterImpl;

import mainview.MainView;

/**
 * Module of the category tabs fragment: binds the fragment as the presenter's view.
 */
public class MainFragmentModule {
    private final MainFragment fragment;

    public MainFragmentModule(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the fragment passed to the constructor, the same one every time.
     */
    MainView provideView() {
        return fragment;
    }

    /**
     * Passes the implementation through unchanged so it is bound to its interface.
     */
    MainFragmentPresenter providePresenter(MainFragmentPresenterImpl presenter) {
        return presenter;
    }
}
