/*
 * Single-method contract for presenters whose host asks them to stop tracking when it pauses.
 */
package lifecycle;

/**
 * Presenter side of the host's pause: work started for the visible screen is dropped.
 */
public interface LifecycleAware {
    void clearTracking();
}
