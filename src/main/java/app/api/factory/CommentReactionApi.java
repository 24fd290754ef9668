/*
 * Declares one suspending call that sends a CommentReactRequest with a header string and returns
 * its result as Object via the continuation.
 */
package app.api.factory;

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest;
import kotlin.coroutines.Continuation;

public interface CommentReactionApi {
  Object react(CommentReactRequest request, String headerParameters, Continuation continuation);
}
