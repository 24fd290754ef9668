/*
 * Declares a suspending paged fetch with the same five value parameters as the feed call,
 * returning Object through the Kotlin continuation.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface PagedListApi {
  Object fetchPage(int page, int pageSize, int categoryId, int filter, String headerParameters, Continuation continuation);
}
