/*
 * A Glide RequestOptions subclass whose overrides each call the superclass and cast the result to
 * GlideOptions. The cast holds only while the superclass returns this object or a copy of the same
 * runtime class; anything else throws ClassCastException. The declared return types stay
 * RequestOptions, so callers who need GlideOptions must cast for themselves. withRequest is apply
 * under another name.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {

    @Override
    public final RequestOptions transform(Transformation<Bitmap> transformation) {
        // The transformation applies to Bitmap resources only, as the parameter type requires.
        return (GlideOptions) super.transform(transformation);
    }

    private static String decodeXorA(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x4334f));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x58723604));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x85c606f9));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Identical to apply below: the given options' set values are merged into this object, and
     * this object is returned.
     */
    public final GlideOptions withRequest(BaseRequestOptions<?> requestBuilder) {
        return (GlideOptions) super.apply(requestBuilder);
    }

    @Override
    public final RequestOptions override(int width, int height) {
        // Width and height are passed through unchanged.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public final RequestOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public final RequestOptions placeholder(int i) {
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    public final RequestOptions signature(Key key) {
        // The key is passed to the superclass unchanged.
        return (GlideOptions) super.signature(key);
    }

    @Override
    public final RequestOptions set(Option option, Object obj) {
        // The raw Option and Object types mean no compile-time check that the value matches the
        // option's type.
        return (GlideOptions) super.set(option, obj);
    }

    @Override
    public final RequestOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        // A raw Class is accepted and forwarded unchecked.
        return (GlideOptions) super.decode(cls);
    }

    @Override
    public final RequestOptions sizeMultiplier(float f2) {
        // The multiplier is forwarded as given.
        return (GlideOptions) super.sizeMultiplier(f2);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions<?> settings) {
        return (GlideOptions) super.apply(settings);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public final RequestOptions clone() {
        // Returns a separate copy, so changes made to it leave this object as it was.
        return (GlideOptions) super.clone();
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy is forwarded as given.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public final RequestOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy mode) {
        // The mode is forwarded as given.
        return (GlideOptions) super.downsample(mode);
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }
}
