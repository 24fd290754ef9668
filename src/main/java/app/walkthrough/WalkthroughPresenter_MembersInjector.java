/*
 * Sets the presenter's package-private preferences field directly, so this class must stay in the
 * presenter's package.
 */
package app.walkthrough;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public abstract class WalkthroughPresenter_MembersInjector {

    public static void injectPreferences(WalkthroughPresenter instance, SharedPreferenceRepository preferences) {
        instance.preferences = preferences;
    }
}
