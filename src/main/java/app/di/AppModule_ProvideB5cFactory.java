package app.di;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideB5cFactory implements m4.d_2 {
  private final AppModule module;

  public AppModule_ProvideB5cFactory(AppModule module) {
    this.module = module;
  }

  @Override public b5.c_2 get() {
    return provideB5c(module);
  }

  public static AppModule_ProvideB5cFactory create(AppModule module) {
    return new AppModule_ProvideB5cFactory(module);
  }

  public static b5.c_2 provideB5c(AppModule instance) {
    return (b5.c_2) m4.c_2.c(instance.provideB5cBuilder());
  }
}
