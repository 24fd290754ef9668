/*
 * Members-injection helper that writes the graph's presenter into BaseActivity's basePresenter
 * field.
 */
package baseview;

import app.base.BaseActivity;

import basepresenter.BaseActivityPresenter;

/**
 * Field setter for BaseActivity's injected base presenter.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectBasePresenter(BaseActivity instance, BaseActivityPresenter basePresenter) {
        // Overwrites whatever was there; a null is stored as given.
        instance.basePresenter = basePresenter;
    }
}
