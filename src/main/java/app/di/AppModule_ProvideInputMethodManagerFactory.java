package app.di;

import android.view.inputmethod.InputMethodManager;

import hr.dalnobex.indexme.App;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideInputMethodManagerFactory implements m4.d_2 {
  private final AppModule module;

  private final m4.d_2 appProvider;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module, m4.d_2 appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public InputMethodManager get() {
    return provideInputMethodManager(module, (App) appProvider.get());
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module,
      m4.d_2 appProvider) {
    return new AppModule_ProvideInputMethodManagerFactory(module, appProvider);
  }

  public static InputMethodManager provideInputMethodManager(AppModule instance, App app) {
    return (InputMethodManager) m4.c_2.c(instance.provideInputMethodManager(app));
  }
}
