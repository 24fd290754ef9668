package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * Supplies the SharedPreferenceRepository. get() resolves App and then Gson from their two
 * providers and passes both to provideSharedPreferenceRepository, which asks AppModule to build a
 * SharedPreferenceRepositoryImpl from them. Neither the factory nor the module keeps a repository,
 * so each get() calls both providers and makes a new one. A null from the module makes
 * checkNotNullFromProvides throw.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideSharedPreferenceRepositoryFactory implements Provider {
  private final AppModule module;

  private final Provider appProvider;

  private final Provider gsonProvider;

  public AppModule_ProvideSharedPreferenceRepositoryFactory(AppModule module,
      Provider appProvider, Provider gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public SharedPreferenceRepository get() {
    return provideSharedPreferenceRepository(module, (App) appProvider.get(), (Gson) gsonProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceRepositoryFactory create(AppModule module,
      Provider appProvider, Provider gsonProvider) {
    return new AppModule_ProvideSharedPreferenceRepositoryFactory(module, appProvider, gsonProvider);
  }

  public static SharedPreferenceRepository provideSharedPreferenceRepository(AppModule instance,
      App app, Gson gson) {
    return (SharedPreferenceRepository) Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceRepository(app, gson));
  }
}
