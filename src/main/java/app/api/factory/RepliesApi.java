/*
 * Declares a suspending fetchArticle call keyed by an int id plus a header string, returning
 * Object through the continuation.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface RepliesApi {
  Object fetchArticle(int id, String headerParameters, Continuation continuation);
}
