package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder extends RequestOptions {

    @Override
    public final RequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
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

    public final ImageRequestBuilder withRequest(BaseRequestOptions<?> requestBuilder) {
        return (ImageRequestBuilder) super.apply(requestBuilder);
    }

    @Override
    public final RequestOptions override(int i, int i2) {
        return (ImageRequestBuilder) super.override(i, i2);
    }

    @Override
    public final RequestOptions centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestOptions dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final RequestOptions centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public final RequestOptions placeholder(int i) {
        return (ImageRequestBuilder) super.placeholder(i);
    }

    @Override
    public final RequestOptions signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final RequestOptions set(Option option, Object obj) {
        return (ImageRequestBuilder) super.set(option, obj);
    }

    @Override
    public final RequestOptions circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public final RequestOptions sizeMultiplier(float f2) {
        return (ImageRequestBuilder) super.sizeMultiplier(f2);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions<?> settings) {
        return (ImageRequestBuilder) super.apply(settings);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final RequestOptions clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final RequestOptions lock() {
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy mode) {
        return (ImageRequestBuilder) super.downsample(mode);
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }
}
