/*
 * Each activity creates its own module, so provideView always returns the instance passed to the
 * constructor.
 */
package baseactivity;

import app.base.BaseActivity;

import basepresenter.BaseActivityPresenter;

/**
 * Activity-level module of the screens built on BaseActivity: binds the activity as the base
 * view and hands out its base presenter.
 */
public class BaseActivityModule {
    private final BaseActivity activity;

    public BaseActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    BaseActivity provideView() {
        return activity;
    }

    /**
     * Identity binding: the graph builds the presenter and this returns it unchanged.
     */
    BaseActivityPresenter providePresenter(BaseActivityPresenter presenter) {
        return presenter;
    }
}
