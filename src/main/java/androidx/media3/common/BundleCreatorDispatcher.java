/*
 * Packs many small single-method callbacks into one class. Each shared instance carries a fixed
 * integer type, and each interface method either switches on that type or ignores it and forwards
 * to a fixed library object. Codes 0 to 19 are bundle decoders used through fromBundle, 20 is a
 * first-frame listener event, and 21 and 22 are DRM key consumers. Codes 23 to 26 forward to the
 * default cache key factory, DRM session reference, bitmap decoder and chunk extractor factory, 27
 * finds a FLAC extractor constructor by reflection, and 28 and 29 are extractor factories. The
 * final type is the only state an instance holds.
 */
package androidx.media3.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/**
 * Every instance implements every interface, so the type only changes behaviour where a method
 * switches on it; calling fromBundle on BITMAP_DECODER (25), for example, reaches the default
 * branch and decodes a CueGroup.
 */
public final class BundleCreatorDispatcher implements Bundleable.Creator, ListenerSet.Event, CacheKeyFactory, Consumer, DrmSessionManager.DrmSessionReference, BitmapFactoryImageDecoder.BitmapDecoder, ExtractorsFactory {
    public static final BundleCreatorDispatcher AD_PLAYBACK_STATE_CREATOR = new BundleCreatorDispatcher(0);
    public static final BundleCreatorDispatcher AUDIO_ATTRIBUTES_CREATOR = new BundleCreatorDispatcher(1);
    public static final BundleCreatorDispatcher COLOR_INFO_CREATOR = new BundleCreatorDispatcher(2);
    public static final BundleCreatorDispatcher DEVICE_INFO_CREATOR = new BundleCreatorDispatcher(3);
    public static final BundleCreatorDispatcher HEART_RATING_CREATOR = new BundleCreatorDispatcher(4);
    public static final BundleCreatorDispatcher ADS_CONFIGURATION_CREATOR = new BundleCreatorDispatcher(5);
    public static final BundleCreatorDispatcher DRM_CONFIGURATION_CREATOR = new BundleCreatorDispatcher(6);
    public static final BundleCreatorDispatcher LOCAL_CONFIGURATION_CREATOR = new BundleCreatorDispatcher(7);
    public static final BundleCreatorDispatcher SUBTITLE_CONFIGURATION_CREATOR = new BundleCreatorDispatcher(8);
    public static final BundleCreatorDispatcher PERCENTAGE_RATING_CREATOR = new BundleCreatorDispatcher(9);
    public static final BundleCreatorDispatcher PLAYBACK_PARAMETERS_CREATOR = new BundleCreatorDispatcher(10);
    public static final BundleCreatorDispatcher POSITION_INFO_CREATOR = new BundleCreatorDispatcher(11);
    public static final BundleCreatorDispatcher CUE_GROUP_CREATOR = new BundleCreatorDispatcher(12);
    public static final BundleCreatorDispatcher THUMB_RATING_CREATOR = new BundleCreatorDispatcher(13);
    public static final BundleCreatorDispatcher PERIOD_CREATOR = new BundleCreatorDispatcher(14);
    public static final BundleCreatorDispatcher TRACK_GROUP_CREATOR = new BundleCreatorDispatcher(15);
    public static final BundleCreatorDispatcher TRACK_SELECTION_OVERRIDE_CREATOR = new BundleCreatorDispatcher(16);
    public static final BundleCreatorDispatcher TRACK_SELECTION_PARAMETERS_CREATOR = new BundleCreatorDispatcher(17);
    public static final BundleCreatorDispatcher TRACKS_CREATOR = new BundleCreatorDispatcher(18);
    public static final BundleCreatorDispatcher VIDEO_SIZE_CREATOR = new BundleCreatorDispatcher(19);
    public static final BundleCreatorDispatcher RENDERED_FIRST_FRAME_EVENT = new BundleCreatorDispatcher(20);
    public static final BundleCreatorDispatcher DRM_KEYS_LOADED_CONSUMER = new BundleCreatorDispatcher(21);
    public static final BundleCreatorDispatcher DRM_KEYS_RESTORED_CONSUMER = new BundleCreatorDispatcher(22);
    public static final BundleCreatorDispatcher DEFAULT_CACHE_KEY_FACTORY = new BundleCreatorDispatcher(23);
    public static final BundleCreatorDispatcher EMPTY_DRM_SESSION_REFERENCE = new BundleCreatorDispatcher(24);
    public static final BundleCreatorDispatcher BITMAP_DECODER = new BundleCreatorDispatcher(25);
    public static final BundleCreatorDispatcher MEDIA_PARSER_CHUNK_EXTRACTOR_FACTORY = new BundleCreatorDispatcher(26);
    public static final BundleCreatorDispatcher FLAC_CONSTRUCTOR_SUPPLIER = new BundleCreatorDispatcher(27);
    public static final BundleCreatorDispatcher EMPTY_EXTRACTORS_FACTORY = new BundleCreatorDispatcher(28);
    public static final BundleCreatorDispatcher FLV_EXTRACTORS_FACTORY = new BundleCreatorDispatcher(29);
    /**
     * Read by fromBundle, accept, createExtractors and setSubtitleParserFactory to choose a
     * branch; values outside 0 to 29 are kept as given and fall into each switch's default branch.
     */
    public final int type;

    /**
     * No range check is made, so any int becomes the type.
     */
    public BundleCreatorDispatcher(int type) {
        this.type = type;
    }

    // Decodes a string masked per character position.
    private static String aau(String s) {
        // Each output char is the input char XORed with the mask for its position modulo 4, cut to
        // 16 bits by the char cast, while positions 3 modulo 4 are bitwise complemented; an empty
        // input gives an empty string.
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x29a2a));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56bb2250));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xab9811bc));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Object fromBundle(Bundle bundle) {
        Object bundleableFromBundle;
        // Calls the static fromBundle of the class the type code names and returns the result as
        // Object, so one method serves all twenty decoder codes.
        switch (this.type) {
            case 0:
                bundleableFromBundle = AdPlaybackState.fromBundle(bundle);
                break;
            case 1:
                bundleableFromBundle = AudioAttributes.fromBundle(bundle);
                break;
            case 2:
                bundleableFromBundle = ColorInfo.fromBundle(bundle);
                break;
            case 3:
                bundleableFromBundle = DeviceInfo.fromBundle(bundle);
                break;
            case 4:
                bundleableFromBundle = HeartRating.fromBundle(bundle);
                break;
            case 5:
                bundleableFromBundle = MediaItem.AdsConfiguration.fromBundle(bundle);
                break;
            case 6:
                bundleableFromBundle = MediaItem.DrmConfiguration.fromBundle(bundle);
                break;
            case 7:
                bundleableFromBundle = MediaItem.LocalConfiguration.fromBundle(bundle);
                break;
            case 8:
                bundleableFromBundle = MediaItem.SubtitleConfiguration.fromBundle(bundle);
                break;
            case 9:
                bundleableFromBundle = PercentageRating.fromBundle(bundle);
                break;
            case 10:
                bundleableFromBundle = PlaybackParameters.fromBundle(bundle);
                break;
            case 11:
                bundleableFromBundle = Player.PositionInfo.fromBundle(bundle);
                break;
            // Case 12 shares the default branch, so any type without its own case, such as 20 to
            // 29 or a negative value, decodes the bundle as a CueGroup.
            case 12:
            default:
                bundleableFromBundle = CueGroup.fromBundle(bundle);
                break;
            case 13:
                bundleableFromBundle = ThumbRating.fromBundle(bundle);
                break;
            case 14:
                bundleableFromBundle = Timeline.Period.fromBundle(bundle);
                break;
            case 15:
                bundleableFromBundle = TrackGroup.fromBundle(bundle);
                break;
            case 16:
                bundleableFromBundle = TrackSelectionOverride.fromBundle(bundle);
                break;
            case 17:
                bundleableFromBundle = TrackSelectionParameters.fromBundle(bundle);
                break;
            case 18:
                bundleableFromBundle = Tracks.fromBundle(bundle);
                break;
            case 19:
                bundleableFromBundle = VideoSize.fromBundle(bundle);
                break;
        }
        return bundleableFromBundle;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Only type 22 reports restored keys; 21 and every other type report loaded keys. The
        // argument must be a DrmSessionEventListener.EventDispatcher, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 22:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                break;
        }
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // Ignores the type, so every instance gives the same key for the same DataSpec as
        // CacheKeyFactory.DEFAULT.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments pass unchanged to MediaParserChunkExtractor.FACTORY, which builds the
        // extractor.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
    }

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public final Bitmap decode(byte[] data, int length) throws ImageDecoderException {
        try {
            // BitmapUtil.decode gets null as its third argument and C.LENGTH_UNSET as its fourth;
            // an IOException is rethrown as ImageDecoderException with the original as its cause,
            // so callers only handle the decoder's checked type.
            return BitmapUtil.decode(data, length, null, C.LENGTH_UNSET);
        } catch (java.io.IOException e) {
            throw new ImageDecoderException(e);
        }
    }

    // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean z) {
        // Returns the factory that MediaParserChunkExtractor.FACTORY gives back, not this object,
        // so chained calls continue on that factory.
        return MediaParserChunkExtractor.FACTORY.experimentalParseSubtitlesDuringExtraction(z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // Uses the interface's default implementation, whatever the type.
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
    }

    // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final Format getOutputTextFormat(Format format) {
        // Output text format is whatever MediaParserChunkExtractor.FACTORY derives from the given
        // format.
        return MediaParserChunkExtractor.FACTORY.getOutputTextFormat(format);
    }

    /**
     * Ignores the type and tells a Player.Listener that the first frame was rendered; any other
     * argument type makes the cast throw ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Releasing does only what the empty session reference does, whatever the type.
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }

    // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor.Factory setChunkSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Forwards to setSubtitleParserFactory on MediaParserChunkExtractor.FACTORY and returns
        // that factory rather than this object.
        return MediaParserChunkExtractor.FACTORY.setSubtitleParserFactory(factory);
    }

    /**
     * Reflection failures during the lookup reach the caller as the declared checked exceptions.
     */
    // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loads FlacLibrary and calls its static isAvailable with a null receiver; the result is
        // compared with Boolean.TRUE, so false, null or any non-Boolean value returns null instead
        // of a constructor.
        if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return null;
        }
        // asSubclass throws ClassCastException unless FlacExtractor is an Extractor, and
        // getConstructor(int.class) picks the public constructor that takes a single int.
        return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Type 28 returns the extractors of ExtractorsFactory.EMPTY; every other type, 29
        // included, returns those of FlvExtractor.FACTORY.
        switch (this.type) {
            case 28:
                return ExtractorsFactory.EMPTY.createExtractors();
            default:
                return FlvExtractor.FACTORY.createExtractors();
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches call the interface default, so the result does not depend on the type.
        switch (this.type) {
            case 28:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Both branches use the interface default, so every type behaves the same here.
        switch (this.type) {
            case 28:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            default:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
        }
    }
}
