/*
 * Provider of SelectContentView backed by the module's provideView, with a NullPointerException
 * from Preconditions if that yields null.
 */
package selectcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.SelectContentView;

/**
 * Returns the view stored in the module.
 */
public final class SelectContentModule_ProvideViewFactory implements Factory<SelectContentView> {
    private final SelectContentModule module;

    public SelectContentModule_ProvideViewFactory(SelectContentModule module) {
        this.module = module;
    }

    @Override
    public SelectContentView get() {
        // Delegates to the static method so both paths share the null check.
        return provideView(module);
    }

    public static SelectContentModule_ProvideViewFactory create(SelectContentModule module) {
        return new SelectContentModule_ProvideViewFactory(module);
    }

    /**
     * The module holds one view, so every call returns that same instance.
     */
    public static SelectContentView provideView(SelectContentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
