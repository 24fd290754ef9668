/*
 * Dagger factory that builds a BreakingNewsRepository around the RestInterface from
 * restInterfaceProvider. create wires it into the graph and newInstance builds one directly.
 */
package breakingnews;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Provider that builds a new BreakingNewsRepository on each get.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class BreakingNewsRepositoryFactory implements Provider<BreakingNewsRepository> {
  private final Provider<RestInterface> restInterfaceProvider;

  public BreakingNewsRepositoryFactory(Provider<RestInterface> restInterfaceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
  }

  // restInterfaceProvider.get() is asked each time, so repositories share an interface only if
  // that provider is scoped.
  @Override public BreakingNewsRepository get() {
    return newInstance(restInterfaceProvider.get());
  }

  public static BreakingNewsRepositoryFactory create(Provider<RestInterface> restInterfaceProvider) {
    return new BreakingNewsRepositoryFactory(restInterfaceProvider);
  }

  public static BreakingNewsRepository newInstance(RestInterface restInterface) {
    return new BreakingNewsRepository(restInterface);
  }
}
