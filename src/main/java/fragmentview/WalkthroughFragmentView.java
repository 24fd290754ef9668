package fragmentview;

/**
 * Marker for a walkthrough page; the presenter side has nothing to call on it.
 */
public interface WalkthroughFragmentView {
}
