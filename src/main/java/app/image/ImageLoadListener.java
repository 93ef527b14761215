package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.load.LoadFailure;
import app.request.LoadListener;

import com.taoxijuxs.R;

public final class ImageLoadListener implements LoadListener<Bitmap> {

    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    public ImageLoadListener(ImageView imageView, ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public final boolean onFailed(LoadFailure e) {
        imageView.setImageResource(R.drawable.ic_img_error);
        imageView.setScaleType(scaleType);
        return true;
    }

    @Override
    public final void onLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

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
