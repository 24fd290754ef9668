/*
 * Holds one y5.CategoryView given at construction and two pass-through bindings; the provider
 * classes in this package call these methods and null-check each result.
 */
package app.di.module;

import breakingnews.BreakingNewsRepository;

import mainpresenter.MainPresenter;
import mainpresenter.MainPresenterImpl;

public class AppModule {

    private y5.CategoryView store;
    public AppModule(y5.CategoryView store) {
        this.store = store;
    }

    MainPresenter bindFirst(MainPresenterImpl dependency) {
        return dependency;
    }

    BreakingNewsRepository bindSecond(BreakingNewsRepository secondDependency) {
        return secondDependency;
    }

    y5.CategoryView getStore() { return store; }
}
