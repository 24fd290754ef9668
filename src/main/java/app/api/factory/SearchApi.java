/*
 * Declares a suspending search taking page, page size, category id and a query string, with no
 * header argument, returning Object.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface SearchApi {
  Object search(int page, int pageSize, int categoryId, String query, Continuation continuation);
}
