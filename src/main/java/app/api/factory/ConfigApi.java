/*
 * Declares a single suspending fetchConfig call with no arguments beyond the Kotlin continuation,
 * returning Object.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface ConfigApi {
  Object fetchConfig(Continuation continuation);
}
