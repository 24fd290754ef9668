/*
 * Declares one suspending call that sends a CommentReportRequest together with a header string,
 * returning its result as Object through the continuation.
 */
package app.api.factory;

import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest;
import kotlin.coroutines.Continuation;

public interface CommentReportApi {
  Object report(CommentReportRequest request, String headerParameters, Continuation continuation);
}
