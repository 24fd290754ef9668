/*
 * Supplies a shared do-nothing transition and a factory that always returns it, for loads where
 * the image should appear without animation.
 */
package app.image.transition;

/**
 * A {@link Transition} that does nothing but return {@code false}.
 */
public class NoTransition
    implements Transition {
  static final NoTransition              INSTANCE               = new NoTransition();
  private static final TransitionFactory NO_TRANSITION_FACTORY  = new NoTransitionFactory();

  /**
   * Returns the shared instance that does nothing.
   */
  public static Transition getNoTransition() {
    return INSTANCE;
  }

  /**
   * Returns the shared {@link TransitionFactory} that builds {@link NoTransition}s.
   */
  public static TransitionFactory getNoTransitionFactory() {
    return NO_TRANSITION_FACTORY;
  }

  @Override
  public boolean transition(Object current, ViewAdapter adapter) {
    // Returning false tells the caller the drawable was not set, so the caller must set the
    // resource itself.
    return false;
  }

  public static class NoTransitionFactory
      implements TransitionFactory {
    @Override
    public Transition buildTransition(com.bumptech.glide.load.DataSource dataSource,
                                      boolean isFirstResource) {
      // Both arguments are ignored, and every call returns the same INSTANCE.
      return INSTANCE;
    }
  }
}
