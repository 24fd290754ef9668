/*
 * Extends Glide's RequestOptions with a defaults() step that leaves every option unchanged.
 */
package imaging;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options for resources loaded by ImageLoader.loadResource.
 */
public class GlideRequestOptions extends RequestOptions {

    /**
     * Glide's default options: nothing is changed, so the resource is decoded, cached and shown
     * as Glide does without options.
     */
    public GlideRequestOptions defaults() {
        // Returns the same instance rather than a copy, so the call stays chainable.
        return this;
    }
}
