/*
 * Supplies the main screen's bindings: the activity as CategoryView, and the presenter and
 * repository as they are passed in.
 */
package main;

import breakingnews.BreakingNewsRepository;

import hr.dalnobex.indexme.main.activity.view.MainActivity;

import mainpresenter.MainPresenter;
import mainpresenter.MainPresenterImpl;

import y5.CategoryView;

/**
 * Module of the main screen: binds the activity as the presenter's view.
 */
public class MainModule {
    /**
     * Kept so that provideView returns this same activity on every call.
     */
    private final MainActivity activity;

    public MainModule(MainActivity activity) {
        this.activity = activity;
    }

    CategoryView provideView() {
        return activity;
    }

    BreakingNewsRepository provideBreakingNewsRepository(BreakingNewsRepository repository) {
        return repository;
    }

    /**
     * Lets callers depend on MainPresenter while the instance built is a MainPresenterImpl.
     */
    MainPresenter providePresenter(MainPresenterImpl presenter) {
        return presenter;
    }
}
