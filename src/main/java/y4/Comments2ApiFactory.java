/*
 * Produces a Comments2Api by casting the provider's value to RestInterface and passing it to the
 * module's comments2Api, with the result passed through m4.c_2.c and cast.
 */
package y4;

import hr.dalnobex.indexme.base.rest.RestInterface;

import app.article.comments2.Comments2Api;

public final class Comments2ApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public Comments2ApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public Comments2Api get() {
    // Unlike the other API factories in this package, the provider must supply the general
    // RestInterface rather than a dedicated service type, and any other object fails the cast.
    return proxyComments2Api(module, (RestInterface) restInterfaceProvider.get());
  }

  public static Comments2ApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new Comments2ApiFactory(module, restInterfaceProvider);
  }

  public static Comments2Api proxyComments2Api(AppComponent instance,
      RestInterface restInterface) {
    return (Comments2Api) m4.c_2.c(instance.comments2Api(restInterface));
  }
}
