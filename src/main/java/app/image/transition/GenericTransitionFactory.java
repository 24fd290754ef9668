/*
 * Chooses how a loaded image appears: results from the memory cache show at once, and every other
 * source gets one shared cross-fade built from the factory's duration and flag.
 */
package app.image.transition;

/**
 * Builds a cross-fade {@link Transition}, or no transition when the resource comes from the
 * memory cache.
 */
public class GenericTransitionFactory
    implements TransitionFactory {
  private final int                      duration;
  private final boolean                  crossFade;
  /**
   * Created on first use and reused for every later load, since CrossFadeTransition keeps no
   * per-load state.
   */
  private       CrossFadeTransition cachedTransition;

  /**
   * The constructor is protected, so code outside the package or its subclasses goes through
   * Builder.
   */
  protected GenericTransitionFactory(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  private Transition getCachedTransition() {
    if (cachedTransition == null) {
      cachedTransition = new CrossFadeTransition(this.duration, crossFade);
    }
    return cachedTransition;
  }

  @Override
  public Transition buildTransition(com.bumptech.glide.load.DataSource dataSource,
                                    boolean isFirstResource) {
    // isFirstResource is not consulted; only the data source decides.
    return dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE ? NoTransition.getNoTransition()
        : getCachedTransition();
  }

  public static class Builder {
    private final int     duration;
    private       boolean crossFade;

    public Builder() {
      //  default duration of 300 ms
      this(300);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    public GenericTransitionFactory build() {
      return new GenericTransitionFactory(duration, crossFade);
    }
  }
}
