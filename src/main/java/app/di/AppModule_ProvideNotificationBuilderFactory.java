package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.core.app.NotificationCompat;

/**
 * Supplies a NotificationCompat.Builder. Each get() calls provideNotificationBuilder, which asks
 * AppModule for a builder on the app context with its fixed channel id. The module creates a new
 * builder per call, so each get() returns a distinct builder; a null builder is rejected.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideNotificationBuilderFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideNotificationBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override public NotificationCompat.Builder get() {
    return provideNotificationBuilder(module);
  }

  public static AppModule_ProvideNotificationBuilderFactory create(AppModule module) {
    return new AppModule_ProvideNotificationBuilderFactory(module);
  }

  public static NotificationCompat.Builder provideNotificationBuilder(AppModule instance) {
    return (NotificationCompat.Builder) Preconditions.checkNotNullFromProvides(instance.provideNotificationCompatBuilder());
  }
}
