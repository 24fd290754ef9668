package y6;

import B6.WalkthroughDelegate;

/**
 * Factory that returns the delegate stored in the module.
 */
public final class WalkthroughDelegateFactory extends Object implements m4.d_2 {
  private final WalkthroughComponent module;

  public WalkthroughDelegateFactory(WalkthroughComponent module) {
    this.module = module;
  }

  @Override public WalkthroughDelegate get() {
    // Every call returns the same stored delegate, as long as the module is not changed.
    return proxyDelegate(module);
  }

  public static WalkthroughDelegateFactory create(WalkthroughComponent module) {
    return new WalkthroughDelegateFactory(module);
  }

  public static WalkthroughDelegate proxyDelegate(WalkthroughComponent instance) {
    // The stored delegate passes through m4.c_2.c before being returned.
    return (WalkthroughDelegate) m4.c_2.c(instance.getDelegate());
  }
}
