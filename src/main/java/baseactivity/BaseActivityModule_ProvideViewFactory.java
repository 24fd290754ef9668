/*
 * Dagger provider that hands out the module's BaseActivity on every get(), always the same
 * instance the module was built with.
 */
package baseactivity;

import app.base.BaseActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideViewFactory implements Provider<BaseActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideViewFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override public BaseActivity get() {
    return provideView(module);
  }

  public static BaseActivityModule_ProvideViewFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideViewFactory(module);
  }

  public static BaseActivity provideView(BaseActivityModule instance) {
    // Null is rejected with NullPointerException, so a module constructed with a null activity
    // fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
