/*
 * Provider of SendNewsFragmentView backed by the module's provideView, with a NullPointerException
 * from Preconditions if that yields null.
 */
package sendnewsfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sendnewsfragmentpresenter.SendNewsFragmentView;

/**
 * Returns the view stored in the module.
 */
public final class SendNewsFragmentModule_ProvideViewFactory implements Factory<SendNewsFragmentView> {
    private final SendNewsFragmentModule module;

    public SendNewsFragmentModule_ProvideViewFactory(SendNewsFragmentModule module) {
        this.module = module;
    }

    @Override
    public SendNewsFragmentView get() {
        // Delegates to the static method so both paths share the null check.
        return provideView(module);
    }

    public static SendNewsFragmentModule_ProvideViewFactory create(SendNewsFragmentModule module) {
        return new SendNewsFragmentModule_ProvideViewFactory(module);
    }

    /**
     * The module holds one view, so every call returns that same instance.
     */
    public static SendNewsFragmentView provideView(SendNewsFragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
