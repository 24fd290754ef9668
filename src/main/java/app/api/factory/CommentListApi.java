/*
 * Declares a suspending call, in Kotlin continuation-passing form, that takes an article id and a
 * header string and returns its result as Object.
 */
package app.api.factory;

import kotlin.coroutines.Continuation;

public interface CommentListApi {
  Object fetchComments(int articleId, String headerParameters, Continuation continuation);
}
