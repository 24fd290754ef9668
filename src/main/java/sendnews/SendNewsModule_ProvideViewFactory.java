/*
 * Provider of SendNewsView backed by SendNewsModule.provideView, with a NullPointerException from
 * Preconditions if that yields null.
 */
package sendnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sendnewsview.SendNewsView;

/**
 * Returns the view stored in the module.
 */
public final class SendNewsModule_ProvideViewFactory implements Factory<SendNewsView> {
    private final SendNewsModule module;

    public SendNewsModule_ProvideViewFactory(SendNewsModule module) {
        this.module = module;
    }

    @Override
    public SendNewsView get() {
        // Delegates to the static method so both paths share the null check.
        return provideView(module);
    }

    public static SendNewsModule_ProvideViewFactory create(SendNewsModule module) {
        return new SendNewsModule_ProvideViewFactory(module);
    }

    /**
     * The module keeps one view, so every call returns that same instance.
     */
    public static SendNewsView provideView(SendNewsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
