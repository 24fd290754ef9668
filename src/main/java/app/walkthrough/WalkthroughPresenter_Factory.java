/*
 * Dagger factory for the presenter: get builds it through the constructor with the provided
 * screen, then injects the preference repository into its field. The field therefore stays unset
 * until get returns.
 */
package app.walkthrough;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import walkthroughscreen.WalkthroughScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkthroughPresenter_Factory implements Factory<WalkthroughPresenter> {

    /**
     * Raw providers whose values get casts, so a wrong type fails at that cast.
     */
    private final Provider viewProvider;

    private final Provider preferencesProvider;

    public WalkthroughPresenter_Factory(Provider view, Provider preferences) {
        this.viewProvider = view;
        this.preferencesProvider = preferences;
    }

    public static WalkthroughPresenter_Factory create(Provider view, Provider preferences) {
        return new WalkthroughPresenter_Factory(view, preferences);
    }

    public static WalkthroughPresenter newInstance(WalkthroughScreen view) {
        return new WalkthroughPresenter(view);
    }

    @Override
    public WalkthroughPresenter get() {
        WalkthroughPresenter instance = newInstance((WalkthroughScreen) viewProvider.get());
        // Field injection must follow construction, since the field belongs to the new instance.
        WalkthroughPresenter_MembersInjector.injectPreferences(instance, (SharedPreferenceRepository) preferencesProvider.get());
        return instance;
    }
}
