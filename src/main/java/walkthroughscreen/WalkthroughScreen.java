/*
 * Operations the walkthrough presenter performs on its screen: closing it, showing the pages,
 * moving on to the main activity, and setting the labels of the skip and next buttons.
 */
package walkthroughscreen;

import java.util.List;

/**
 * Walkthrough screen contract; WalkthroughActivity implements it and WalkthroughPresenter drives
 * it.
 */
public interface WalkthroughScreen {

    void closeScreen();

    void showPages(List pages);

    void startMainActivity();

    void setSkipButtonText(int string);

    void setNextButtonText(int string);
}
