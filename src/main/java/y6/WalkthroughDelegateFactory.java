/*
 * Supplies the WalkthroughScreen held by a WalkthroughComponent as a Dagger Factory. get() calls
 * the static proxyDelegate, which reads the component's stored delegate and runs it through
 * Dagger's provides-null check.
 */
package y6;

import walkthroughscreen.WalkthroughScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkthroughDelegateFactory extends Object implements Factory<WalkthroughScreen> {
  private final WalkthroughComponent module;

  public WalkthroughDelegateFactory(WalkthroughComponent module) {
    this.module = module;
  }

  /**
   * Takes no provider, so every call returns the module's single stored delegate; if that delegate
   * is null, checkNotNullFromProvides throws NullPointerException.
   */
  @Override public WalkthroughScreen get() {
    return proxyDelegate(module);
  }

  public static WalkthroughDelegateFactory create(WalkthroughComponent module) {
    return new WalkthroughDelegateFactory(module);
  }

  public static WalkthroughScreen proxyDelegate(WalkthroughComponent instance) {
    // The stored delegate passes through checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.getDelegate());
  }
}
