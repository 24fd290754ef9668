/*
 * Declares a suspending paged fetch taking page, page size, category id, filter and a header
 * string, returning Object through the continuation.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface FeedApi {
  Object fetchFeed(int page, int pageSize, int categoryId, int filter, String headerParameters, Continuation continuation);
}
