package mvp;

/**
 * Marker for the presenter-facing contracts of the screens (drawer presenter, article view).
 */
public interface BaseView {
}
