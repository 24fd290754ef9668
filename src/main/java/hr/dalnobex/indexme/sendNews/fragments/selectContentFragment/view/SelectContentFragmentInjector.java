/*
 * Assigns the presenter to the fragment's package-visible field, so code in this package can fill
 * it from outside the fragment.
 */
package hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view;

import selectcontentpresenter.SelectContentPresenter;

public abstract class SelectContentFragmentInjector {
    public static void injectPresenter(SelectContentFragment selectContentFragment, SelectContentPresenter selectContentPresenter) {
        selectContentFragment.presenter = selectContentPresenter;
    }
}
