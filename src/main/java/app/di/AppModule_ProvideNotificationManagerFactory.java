package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.NotificationManager;

/**
 * Supplies the NotificationManager system service. get() delegates to provideNotificationManager,
 * which asks AppModule to look the service up through the application context stored in the
 * module. If that lookup returns null, checkNotNullFromProvides throws.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideNotificationManagerFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(AppModule instance) {
    return (NotificationManager) Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
