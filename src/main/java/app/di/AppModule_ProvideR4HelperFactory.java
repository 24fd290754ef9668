package app.di;

import app.analytics.EventTracker;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideR4HelperFactory implements m4.d_2 {
  private final AppModule module;

  public AppModule_ProvideR4HelperFactory(AppModule module) {
    this.module = module;
  }

  @Override public EventTracker get() {
    return provideR4Helper(module);
  }

  public static AppModule_ProvideR4HelperFactory create(AppModule module) {
    return new AppModule_ProvideR4HelperFactory(module);
  }

  public static EventTracker provideR4Helper(AppModule instance) {
    return (EventTracker) m4.c_2.c(instance.provideR4Helper());
  }
}
