/*
 * Glide bitmap listener that sets an ImageView's look from how a load ends. A failed load shows an
 * error drawable in the scale type given at construction and tells Glide the failure is handled. A
 * finished load switches the view to CENTER_CROP and leaves Glide to put the bitmap into its
 * target.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.taoxijuxs.R;

public final class ImageLoadListener implements RequestListener<Bitmap> {

    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    public ImageLoadListener(ImageView imageView, ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        imageView.setImageResource(R.drawable.ic_img_error);
        imageView.setScaleType(scaleType);
        // Returning true marks the failure as handled, so Glide does not also apply its own error
        // drawable to the target, leaving the one set above.
        return true;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The scale type is set before Glide puts the bitmap in, so a success always shows
        // center-cropped, whatever scaleType holds.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Returning false lets Glide go on and deliver the bitmap to the target as usual.
        return false;
    }

    /**
     * Same scheme as the other decoders: XOR with one of three keys by index mod 4, and bitwise
     * complement at every fourth index.
     */
    private static String decodeString(String encoded) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < encoded.toCharArray().length; i++) {
            switch (i % 4) {
                case (0):
                    code.append((char) (encoded.toCharArray()[i] ^ 161826));
                    break;
                case (1):
                    code.append((char) (encoded.toCharArray()[i] ^ 1454213712));
                    break;
                case (2):
                    code.append((char) (encoded.toCharArray()[i] ^ 2020890822));
                    break;
                default:
                    code.append((char) (~encoded.toCharArray()[i]));
                    break;
            }
        } return code.toString();
    }
}
