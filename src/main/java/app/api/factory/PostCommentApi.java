/*
 * Declares a suspending call that sends a PostCommentRequest with a header string and returns the
 * outcome as Object via the continuation.
 */
package app.api.factory;

import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;
import kotlin.coroutines.Continuation;

public interface PostCommentApi {
  Object postComment(PostCommentRequest request, String headerParameters, Continuation continuation);
}
