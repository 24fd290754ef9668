package app.di;

import com.google.gson.Gson;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideSharedPreferenceRepositoryFactory implements m4.d_2 {
  private final AppModule module;

  private final m4.d_2 appProvider;

  private final m4.d_2 gsonProvider;

  public AppModule_ProvideSharedPreferenceRepositoryFactory(AppModule module,
      m4.d_2 appProvider, m4.d_2 gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public SharedPreferenceRepository get() {
    return provideSharedPreferenceRepository(module, (App) appProvider.get(), (Gson) gsonProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceRepositoryFactory create(AppModule module,
      m4.d_2 appProvider, m4.d_2 gsonProvider) {
    return new AppModule_ProvideSharedPreferenceRepositoryFactory(module, appProvider, gsonProvider);
  }

  public static SharedPreferenceRepository provideSharedPreferenceRepository(AppModule instance,
      App app, Gson gson) {
    return (SharedPreferenceRepository) m4.c_2.c(instance.provideSharedPreferenceRepository(app, gson));
  }
}
