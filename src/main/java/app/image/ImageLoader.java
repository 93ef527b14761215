/*
 * Loads images into views and radio-cover targets through Glide, and falls back to a letter
 * drawable or a built-in drawable when no URL is given. Each Glide load first passes its URL
 * through parseUrlWithHeaders, which returns either the loaded string itself or a GlideUrl
 * carrying request headers taken out of the URL. buildUrlKey ties some cache entries to the
 * current AppSettings scale. createTextDrawable builds the lettered placeholder, with colors
 * derived from the text's hash.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.signature.ObjectKey;
import androidx.appcompat.content.res.AppCompatResources;
import app.drawable.TextDrawable;
import app.locale.JsonUtils;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.prefs.AppSettings;
import app.radio.RadioCoverTarget;
import app.text.PathBuilder;
import app.util.ResUtil;

import com.tornerix.android.tv.App;
import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImageLoader {
    /**
     * The view is set to CENTER before any branch, so the letter and error drawables are also
     * centered. When url is empty, name must be non-null, because its length is read.
     */
    public static void loadImage(String name, String url, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(App.instance).asBitmap().load(parseUrlWithHeaders(url)).skipMemoryCache(true);
            // The listener gets the same CENTER scale type that was applied above.
            requestBuilder.listener(new ImageLoadListener(imageView, ImageView.ScaleType.CENTER)).into(imageView);
        } else if (name.length() > 0) {
            // Only the first character is drawn, for example "Jazz" gives "J", on a
            // rounded-rectangle background.
            imageView.setImageDrawable(createTextDrawable(name.substring(0, 1), true));
        } else {
            imageView.setImageResource(R.drawable.ic_img_error);
        }
    }

    public static Drawable createTextDrawable(String text, boolean rounded) {
        TextDrawable.Builder builder = new TextDrawable.Builder();
        int borderWidth = ResUtil.dp2px(2);
        ArrayList secondaryPalette = ColorPalette.secondaryPalette;
        // The fill color is picked by hash, so equal text always gets the same color; for example,
        // "A" has hash 65, which with a palette of 10 colors selects index 5.
        int color = ((Integer) secondaryPalette.get(Math.abs(text.hashCode()) % secondaryPalette.size())).intValue();
        builder.borderWidth = borderWidth;
        builder.color = color;
        if (rounded) {
            int paletteColor = ColorPalette.paletteColor(text);
            float f = ResUtil.dp2px(8);
            builder.radius = f;
            // Eight values give an 8dp x and y radius to each of the four corners, and SHAPE_INSET
            // sets the inner rectangle used for the border.
            builder.shape = new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, TextDrawable.Builder.SHAPE_INSET, null);
            builder.textColor = paletteColor;
            builder.text = text;
            return new TextDrawable(builder);
        }
        int paletteColor = ColorPalette.paletteColor(text);
        // The oval branch leaves radius unset and uses the same fill, border and text-color logic
        // as the rounded branch.
        builder.shape = new OvalShape();
        builder.textColor = paletteColor;
        builder.text = text;
        return new TextDrawable(builder);
    }

    public static void loadRadioCover(String url, RadioCoverTarget target) {
        if (TextUtils.isEmpty(url)) {
            // With no URL, no request is made and the target is told directly that loading failed,
            // with the radio drawable as its image.
            target.onLoadFailed(AppCompatResources.getDrawable(App.instance, R.drawable.radio));
            return;
        }
        // The signature makes the disk-cache key depend on the URL and the scale setting, so a
        // scale change produces a new cache entry.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(App.instance)
                .asDrawable().load(parseUrlWithHeaders(url)).placeholder(R.drawable.radio)
                .dontAnimate().disallowHardwareConfig().signature(buildUrlKey(url));
        requestBuilder.into(target);
    }

    public static void loadImageScaled(String name, String url, ImageView imageView, ImageView.ScaleType scaleType, boolean rounded) {
        imageView.setScaleType(scaleType);
        if (!TextUtils.isEmpty(url)) {
            // The size multiplier is scale × 0.3 + 0.4; for example, scale 1 gives 0.7 and scale 2
            // gives 1.0. Glide rejects multipliers above 1, so scales above 2 would fail.
            com.bumptech.glide.Glide.with(App.instance)
                    .asBitmap().load(parseUrlWithHeaders(url)).skipMemoryCache(true).dontAnimate()
                    .disallowHardwareConfig()
                    .sizeMultiplier(AppSettings.getScale() * 0.3f + 0.4f)
                    .signature(buildUrlKey(url)).listener(new ImageLoadListener(imageView, scaleType))
                    .into(imageView);
        } else if (name.length() > 0) {
            imageView.setImageDrawable(createTextDrawable(name.substring(0, 1), rounded));
        } else {
            imageView.setImageResource(R.drawable.ic_img_error);
        }
    }

    /**
     * Maps each character by its position modulo 4: positions 0 to 2 are XORed with a fixed
     * constant and cast back to a 16-bit char, and position 3 is bitwise-complemented. The output
     * has the same length as the input.
     */
    private static String decodeXorC(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x387fe));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x58380d64));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0xd95df1ba));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    // Header options appended to the url are moved into request headers.
    public static Object parseUrlWithHeaders(String str) {
        // A URL that matches the prefix check below is returned as a plain String, so callers
        // receive either a String, a GlideUrl or null.
        String url = com.bumptech.glide.AppFileHelpers.loadUrl(str);
        if (url.startsWith(decodeXorC("").intern())) {
            return url;
        }
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        String headerMarker = decodeXorC("").intern();
        boolean contains = url.contains(headerMarker);
        GlideUrl headerUrl = null;
        String separator = decodeXorC("").intern();
        String value;
        if (contains) {
            // The text between the marker and the next separator is parsed as JSON, and each
            // key/value pair becomes a header, with the key passed through headerName.
            value = url.split(headerMarker)[1].split(separator)[0];
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) JsonUtils.toStringMap(JsonUtils.parseJson(value))).entrySet()) {
                headersBuilder.addHeader(com.bumptech.glide.AppFileHelpers.headerName((String) entry.getKey()), (String) entry.getValue());
            }
        } else {
            value = null;
        }
        String firstMarker = decodeXorC("").intern();
        // Each of these three markers supplies the value of one fixed header, and the value is
        // read the same way as the JSON block. If markers repeat, each later addHeader adds
        // another value.
        if (url.contains(firstMarker)) {
            value = url.split(firstMarker)[1].split(separator)[0];
            headersBuilder.addHeader(decodeXorC("").intern(), value);
        }
        String secondMarker = decodeXorC("").intern();
        if (url.contains(secondMarker)) {
            value = url.split(secondMarker)[1].split(separator)[0];
            headersBuilder.addHeader(decodeXorC("").intern(), value);
        }
        String thirdMarker = decodeXorC("").intern();
        if (url.contains(thirdMarker)) {
            value = url.split(thirdMarker)[1].split(separator)[0];
            headersBuilder.addHeader(decodeXorC("").intern(), value);
        }
        // value is non-null only when at least one marker was found, and only then is everything
        // from the first separator onward cut from the URL.
        if (value != null) {
            url = url.split(separator)[0];
        }
        if (!TextUtils.isEmpty(url)) {
            LazyHeaders requestHeaders = headersBuilder.build();
            headerUrl = new GlideUrl(url, requestHeaders);
        }
        // This is null when the remaining URL is empty.
        return headerUrl;
    }

    /**
     * Builds a key from the URL, a fixed suffix and the current scale setting, so one URL gets
     * different cache keys at different scales.
     */
    public static ObjectKey buildUrlKey(String str) {
        return new ObjectKey(PathBuilder.concat(str, decodeXorC("").intern()).append(AppSettings.getScale()).toString());
    }
}
