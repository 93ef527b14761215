package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.request.LoadOptions;

public final class GlideRequestManager extends com.bumptech.glide.OoOoOo0O0Oo0o0oO_2 {

    public GlideRequestManager(com.bumptech.glide.oOoOoOo0oOo0o0oO_2 glide, com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2 lifecycle, com.bumptech.glide.manager.oOoOoOo0oO0oO0o0_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.oOoOoOo0oO0oO0o0_2 oOoOoOo0oOo0o0oO() {
        return (DispatchRunnable<Drawable>) super.oOoOoOo0oOo0o0oO();
    }

    @Override
    public final com.bumptech.glide.oOoOoOo0oO0oO0o0_2 oOoO0o0oOo0oO0Oo() {
        return (DispatchRunnable<Drawable>) oOo0oOo0Oo0oO0Oo(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.oOoOoOo0oO0oO0o0_2 oOo0oOo0Oo0oO0Oo(Class resourceClass) {
        return new DispatchRunnable<>(OoOoOo0O0o0oO0o0, this, resourceClass, oOoOo0O0Oo0o0OoO);
    }

    // Wrap foreign option objects so the app's own option type is always applied
    @Override
    public final void oOoOo0o0OoO0Oo0o(LoadOptions request) {
        super.oOoOo0o0OoO0Oo0o(!(request instanceof ImageRequestBuilder) ? new ImageRequestBuilder().withRequest(request) : request);
    }
}
