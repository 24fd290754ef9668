/*
 * Drives a three-page walkthrough screen, choosing button labels from the permission state. When
 * finishing, it decides whether to store that the walkthrough should not show again before opening
 * the main screen. The preferences repository is injected after construction, so it must be set
 * before onFinish runs with permission granted.
 */
package app.walkthrough;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.walkthrough.fragment.view.WalkthroughFragment;

import walkthroughscreen.WalkthroughScreen;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughPresenter implements WalkthroughView {
    SharedPreferenceRepository preferences;
    
    private boolean permissionGranted;
    private WalkthroughScreen view;

    WalkthroughPresenter(WalkthroughScreen walkthroughFragment) {
        view = walkthroughFragment;
    }

    @Override
    public void showMessage(int permissionState) {
        int msgResId = 2131886633;
        // Only state 2 picks a label from the permission flag; every other state keeps the
        // default.
        if (permissionState == 2) {
            msgResId = permissionGranted ? 2131886701 : 2131886663;
        }
        view.setNextButtonText(msgResId);
    }

    @Override
    public void onFinish() {
        // Only a granted permission writes the preference and closes the screen before the main
        // screen opens.
        if (permissionGranted) {
            preferences.setShowWalkthrough(false);
            view.closeScreen();
            view.startMainActivity();
        } else {
            view.startMainActivity();
        }
    }

    @Override
    public void showSlides() {
        List<WalkthroughFragment> slides = new ArrayList<>();
        // Pages are indices 0 to 2, added in this order.
        slides.add(WalkthroughFragment.newInstance(0));
        slides.add(WalkthroughFragment.newInstance(1));
        slides.add(WalkthroughFragment.newInstance(2));
        view.showPages(slides);
    }

    @Override
    public void setPermissionState(boolean granted) {
        this.permissionGranted = granted;
        // Granting leaves the skip label as it was.
        if (!granted) {
            view.setSkipButtonText(2131886158);
        }
    }
}
