package app.image;

import app.decode.DecodeMode;
import app.disk.CacheStrategy;
import app.load.ImageTransformation;
import app.load.LoadKey;
import app.load.LoadOption;
import app.request.BaseRequestSettings;
import app.request.RequestSettings;

public final class ImageRequestBuilder extends RequestSettings {

    @Override
    public final BaseRequestSettings transform(ImageTransformation transformation) {
        return (ImageRequestBuilder) applyTransformation(transformation, true);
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

    public final ImageRequestBuilder withRequest(BaseRequestSettings<?> requestBuilder) {
        return (ImageRequestBuilder) super.apply(requestBuilder);
    }

    @Override
    public final BaseRequestSettings overrideSize(int i, int i2) {
        return (ImageRequestBuilder) super.overrideSize(i, i2);
    }

    @Override
    public final BaseRequestSettings centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestSettings dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestSettings centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestSettings placeholder(int i) {
        return (ImageRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestSettings signature(LoadKey key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestSettings set(LoadOption option, Object obj) {
        return (ImageRequestBuilder) super.set(option, obj);
    }

    @Override
    public final BaseRequestSettings circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestSettings decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestSettings sizeMultiplier(float f2) {
        return (ImageRequestBuilder) super.sizeMultiplier(f2);
    }

    @Override
    public final BaseRequestSettings apply(BaseRequestSettings settings) {
        return (ImageRequestBuilder) super.apply(settings);
    }

    @Override
    public final BaseRequestSettings skipMemoryCache() {
        return (ImageRequestBuilder) super.skipMemoryCache();
    }

    @Override
    public final BaseRequestSettings fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestSettings copy() {
        return (ImageRequestBuilder) super.copy();
    }

    @Override
    public final BaseRequestSettings cacheStrategy(CacheStrategy strategy) {
        return (ImageRequestBuilder) super.cacheStrategy(strategy);
    }

    @Override
    public final BaseRequestSettings dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseRequestSettings lock() {
        this.locked = true;
        return (ImageRequestBuilder) this;
    }

    @Override
    public final BaseRequestSettings decodeMode(DecodeMode mode) {
        return (ImageRequestBuilder) super.decodeMode(mode);
    }

    @Override
    public final BaseRequestSettings optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.copy();
    }
}
