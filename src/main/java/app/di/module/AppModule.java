package app.di.module;

import interactor.SecondDependency;
import interactor.SecondInput;

/**
 * Holds one CategoryView; getStore always returns the instance passed at construction.
 */
public class AppModule {

    private y5.CategoryView store;
    public AppModule(y5.CategoryView store) {
        this.store = store;
    }

    /**
     * Returns the input unchanged, exposing it as the dependency type.
     */
    presenter.FirstDependency bindFirst(presenter.FirstInput dependency) {
        return dependency;
    }

    SecondDependency bindSecond(SecondInput secondDependency) {
        return secondDependency;
    }

    y5.CategoryView getStore() { return store; }
}
