/*
 * Builds a CommentReportApi on demand by taking a ReportService from the stored provider and
 * passing it to the module's commentReportApi through the static proxy method.
 */
package y4;

import w4.CommentReportApi;
import w4.ReportService;

public final class CommentReportApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public CommentReportApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public CommentReportApi get() {
    return proxyCommentReportApi(module, (ReportService) restInterfaceProvider.get());
  }

  public static CommentReportApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new CommentReportApiFactory(module, restInterfaceProvider);
  }

  /**
   * The static form needs no factory instance, so a caller that already holds a ReportService can
   * build the API without any provider.
   */
  public static CommentReportApi proxyCommentReportApi(AppComponent instance,
      ReportService restInterface) {
    return (CommentReportApi) m4.c_2.c(instance.commentReportApi(restInterface));
  }
}
