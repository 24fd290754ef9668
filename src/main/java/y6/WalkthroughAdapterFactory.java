package y6;

import app.walkthrough.WalkthroughPresenter;
import app.walkthrough.WalkthroughView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds a WalkthroughView through the module's adapt method.
 */
public final class WalkthroughAdapterFactory extends Object implements Factory<WalkthroughView> {
  private final WalkthroughComponent module;

  private final Provider adapteeProvider;

  public WalkthroughAdapterFactory(WalkthroughComponent module,
      Provider adapteeProvider) {
    this.module = module;
    this.adapteeProvider = adapteeProvider;
  }

  @Override public WalkthroughView get() {
    // The provider must supply a WalkthroughPresenter, or the cast fails at runtime.
    return proxyAdapt(module, (WalkthroughPresenter) adapteeProvider.get());
  }

  public static WalkthroughAdapterFactory create(WalkthroughComponent module,
      Provider adapteeProvider) {
    return new WalkthroughAdapterFactory(module, adapteeProvider);
  }

  public static WalkthroughView proxyAdapt(WalkthroughComponent instance,
      WalkthroughPresenter adaptee) {
    // The result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.adapt(adaptee));
  }
}
