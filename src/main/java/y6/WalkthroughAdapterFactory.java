package y6;

import A6.WalkthroughAdapter;
import A6.WalkthroughAdaptee;

/**
 * Factory that builds a WalkthroughAdapter through the module's adapt method.
 */
public final class WalkthroughAdapterFactory extends Object implements m4.d_2 {
  private final WalkthroughComponent module;

  private final m4.d_2 adapteeProvider;

  public WalkthroughAdapterFactory(WalkthroughComponent module,
      m4.d_2 adapteeProvider) {
    this.module = module;
    this.adapteeProvider = adapteeProvider;
  }

  @Override public WalkthroughAdapter get() {
    // The provider must supply a WalkthroughAdaptee, or the cast fails at runtime.
    return proxyAdapt(module, (WalkthroughAdaptee) adapteeProvider.get());
  }

  public static WalkthroughAdapterFactory create(WalkthroughComponent module,
      m4.d_2 adapteeProvider) {
    return new WalkthroughAdapterFactory(module, adapteeProvider);
  }

  public static WalkthroughAdapter proxyAdapt(WalkthroughComponent instance,
      WalkthroughAdaptee adaptee) {
    // The result passes through m4.c_2.c before the cast to WalkthroughAdapter.
    return (WalkthroughAdapter) m4.c_2.c(instance.adapt(adaptee));
  }
}
