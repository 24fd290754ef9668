package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.view.inputmethod.InputMethodManager;

import hr.dalnobex.indexme.App;

/**
 * Supplies the InputMethodManager. get() takes App from appProvider, then
 * provideInputMethodManager asks AppModule to look up the input method system service on that App
 * and cast it. If the lookup returns null, checkNotNullFromProvides throws instead of handing null
 * to the injected class.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideInputMethodManagerFactory implements Provider {
  private final AppModule module;

  private final Provider appProvider;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module, Provider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public InputMethodManager get() {
    return provideInputMethodManager(module, (App) appProvider.get());
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module,
      Provider appProvider) {
    return new AppModule_ProvideInputMethodManagerFactory(module, appProvider);
  }

  public static InputMethodManager provideInputMethodManager(AppModule instance, App app) {
    return (InputMethodManager) Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(app));
  }
}
