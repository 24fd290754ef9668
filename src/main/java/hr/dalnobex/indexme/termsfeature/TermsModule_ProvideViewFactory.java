/*
 * Factory that hands out the TermsView stored in the module, so every get() returns the same
 * instance that was given to the TermsModule constructor.
 */
package hr.dalnobex.indexme.termsfeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.dalnobex.indexme.terms.view.TermsView;

/**
 * Returns the view stored in the module.
 */
public final class TermsModule_ProvideViewFactory implements Factory<TermsView> {
    private final TermsModule module;

    public TermsModule_ProvideViewFactory(TermsModule module) {
        this.module = module;
    }

    @Override
    public TermsView get() {
        return provideView(module);
    }

    public static TermsModule_ProvideViewFactory create(TermsModule module) {
        return new TermsModule_ProvideViewFactory(module);
    }

    public static TermsView provideView(TermsModule instance) {
        // checkNotNullFromProvides rejects a null view with a NullPointerException, as with a
        // module constructed with null.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
