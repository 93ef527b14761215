/*
 * Glide request manager that hands out the app's GlideRequest builders and keeps request options
 * in the app's GlideOptions type. asBitmap, asDrawable and other typed loads all end in as, which
 * makes a new GlideRequest bound to this manager and its context.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the base asBitmap builds its request through as, which is
        // overridden below.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public final GlideRequest<Drawable> asDrawable() {
        // Goes straight to as, so the Drawable request is a GlideRequest as well.
        return (GlideRequest<Drawable>) as(Drawable.class);
    }

    @Override
    public final <R> GlideRequest<R> as(Class<R> resourceClass) {
        // Each call returns a new builder; none are shared between loads.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    // Wrap foreign option objects so the app's own option type is always applied
    @Override
    protected final void setRequestOptions(RequestOptions request) {
        super.setRequestOptions(!(request instanceof GlideOptions) ? new GlideOptions().withRequest(request) : request);
    }
}
