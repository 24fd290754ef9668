package app.image.transition;

/**
 * A factory interface for returning animations to perform on image load.
 */
public interface TransitionFactory {
  /**
   * Builds the transition for a resource from the given data source.
   *
   * @param dataSource     {@link n2.a_2} which identifies returned data
   *
   * @return {@link Transition} presenting desired animation
   */
  Transition buildTransition(n2.a_2 dataSource,
                             boolean isInMemoryCache);
}
