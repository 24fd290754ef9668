/*
 * Wraps a Glide Bitmap resource so it can be handed out as a BitmapDrawable, forwarding size,
 * initialization and recycling to the wrapped resource while building drawables against the given
 * Resources.
 */
package app.imagedecode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>,
        Initializable {
    private final Resources resources;

    private final Resource<Bitmap> resource;

    /**
     * A null bitmap resource yields null rather than a wrapper, so a failed upstream decode passes
     * through unchanged; a null Resources with a non-null bitmap fails the constructor's
     * checkNotNull instead.
     */
    public static Resource<BitmapDrawable> obtain(Resources resources,
                                                  Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }

        return new BitmapDrawableResource(resources, bitmapResource);
    }

    private BitmapDrawableResource(Resources resources, Resource<Bitmap> resource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.resource = Preconditions.checkNotNull(resource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    /**
     * Creates a new BitmapDrawable on every call, but all of them share the one wrapped Bitmap, so
     * recycling this resource affects every drawable already handed out.
     */
    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, resource.get());
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    /**
     * Only forwards when the wrapped resource is itself Initializable; otherwise this is a no-op.
     */
    @Override
    public void initialize() {
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
