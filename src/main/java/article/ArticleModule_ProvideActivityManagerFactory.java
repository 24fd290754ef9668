/*
 * Supplies ActivityManager by getting the App from its provider and calling
 * ArticleModule.provideActivityManager with it. A null result throws NullPointerException.
 */
package article;

import android.app.ActivityManager;

import hr.dalnobex.indexme.App;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleModule_ProvideActivityManagerFactory implements Provider<ActivityManager> {
  private final ArticleModule module;

  private final Provider<App> appProvider;

  public ArticleModule_ProvideActivityManagerFactory(ArticleModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  // The App is fetched on every call, and no ActivityManager is held here.
  @Override public ActivityManager get() {
    return provideActivityManager(module, appProvider.get());
  }

  public static ArticleModule_ProvideActivityManagerFactory create(ArticleModule module, Provider<App> appProvider) {
    return new ArticleModule_ProvideActivityManagerFactory(module, appProvider);
  }

  // A static entry point that needs no factory instance but keeps the null check.
  public static ActivityManager provideActivityManager(ArticleModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(app));
  }
}
