/*
 * Declares a suspending fetchUser call that takes only a header string and returns Object through
 * the continuation.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface UserApi {
  Object fetchUser(String headerParameters, Continuation continuation);
}
