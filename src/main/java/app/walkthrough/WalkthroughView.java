/*
 * Contract that WalkthroughPresenter implements for messages, slides, permission state and
 * finishing.
 */
package app.walkthrough;

public interface WalkthroughView {
    void showMessage(int msg);
    void onFinish();
    void showSlides();
    void setPermissionState(boolean granted);
}
