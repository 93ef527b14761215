/*
 * Puts whichever drawable each stage of a Glide load delivers into one ImageView. The start and
 * clear stages show the placeholder, success shows the resource, and failure shows the error
 * drawable; any of these may be null, which leaves the view empty.
 */
package app.radio;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The Glide target of a radio station's cover: shows the loaded, placeholder or failure drawable.
 */
public class RadioCoverTarget extends CustomTarget<Drawable> {
    public final ImageView view;

    public RadioCoverTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // After a clear, the view must stop showing the released resource, so the placeholder
        // replaces it.
        view.setImageDrawable(placeholder);
    }
}
