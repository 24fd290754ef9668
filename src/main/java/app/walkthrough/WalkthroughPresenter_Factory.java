package app.walkthrough;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import walkthroughscreen.WalkthroughScreen;

/**
 * Each get call builds a new WalkthroughPresenter from the two providers.
 */
public final class WalkthroughPresenter_Factory implements m4.d_2 {

    private final m4.d_2 viewProvider;

    private final m4.d_2 preferencesProvider;

    public WalkthroughPresenter_Factory(m4.d_2 view, m4.d_2 preferences) {
        this.viewProvider = view;
        this.preferencesProvider = preferences;
    }

    public static WalkthroughPresenter_Factory create(m4.d_2 view, m4.d_2 preferences) {
        return new WalkthroughPresenter_Factory(view, preferences);
    }

    /**
     * The presenter this returns has no preferences; callers must inject them.
     */
    public static WalkthroughPresenter newInstance(WalkthroughScreen view) {
        return new WalkthroughPresenter(view);
    }

    @Override
    public WalkthroughPresenter get() {
        WalkthroughPresenter instance = newInstance((WalkthroughScreen) viewProvider.get());
        // Preferences arrive only after construction, so the constructor must not use them.
        WalkthroughPresenter_MembersInjector.injectPreferences(instance, (SharedPreferenceRepository) preferencesProvider.get());
        return instance;
    }
}
