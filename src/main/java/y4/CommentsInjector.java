/*
 * Declares a single inject method that takes a CommentsFragment and returns nothing.
 */
package y4;

import E4.CommentsFragment;

public interface CommentsInjector {
    void inject(CommentsFragment fragment);
}
