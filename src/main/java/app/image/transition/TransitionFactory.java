package app.image.transition;

/**
 * A factory interface for returning animations to perform on image load.
 */
public interface TransitionFactory {
  /**
   * Builds the transition for a resource from the given data source.
   *
   * @param dataSource     {@link com.bumptech.glide.load.DataSource} which identifies returned data
   *
   * @return {@link Transition} presenting desired animation
   */
  Transition buildTransition(com.bumptech.glide.load.DataSource dataSource,
                             boolean isInMemoryCache);
}
