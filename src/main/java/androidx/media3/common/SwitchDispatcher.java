/*
 * One final class stands in for many small single-method callbacks of the media library, such as
 * bundle creators and converters, extractor factories, listener events, a DRM consumer, an ID3
 * frame predicate, a constructor supplier and a logger. Each public constant is an instance that
 * carries an int type fixed at construction. Methods that switch on that type pick a behaviour
 * from it, and the rest act the same for every instance. Types 0 to 6 are shared by two groups of
 * constants, so one instance answers both apply and fromBundle with different results depending on
 * which method the caller uses.
 */
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * A caller holds an instance through whichever interface it needs, and only the method of that
 * interface matters. For example, LABEL_CREATOR used as a Function turns a Bundle into a Label.
 */
public final class SwitchDispatcher implements Bundleable.Creator, DebugViewProvider, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, Id3Decoder.FramePredicate, com.google.common.base.Function {
    /**
     * Type 0 maps apply to Label.fromBundle and fromBundle to AdPlaybackState.AdGroup.fromBundle.
     */
    public static final SwitchDispatcher LABEL_CREATOR = new SwitchDispatcher(0);
    public static final SwitchDispatcher SUBTITLE_CONFIG_TO_BUNDLE = new SwitchDispatcher(1);
    public static final SwitchDispatcher SUBTITLE_CONFIG_CREATOR = new SwitchDispatcher(2);
    public static final SwitchDispatcher PERIOD_CREATOR = new SwitchDispatcher(3);
    public static final SwitchDispatcher TRACKS_GROUP_CREATOR = new SwitchDispatcher(4);
    public static final SwitchDispatcher CUE_BINDER_BUNDLER = new SwitchDispatcher(5);
    public static final SwitchDispatcher CUE_SERIAL_BUNDLER = new SwitchDispatcher(6);
    public static final SwitchDispatcher MEDIA_METADATA_CREATOR = new SwitchDispatcher(7);
    public static final SwitchDispatcher PLAYBACK_EXCEPTION_CREATOR = new SwitchDispatcher(8);
    public static final SwitchDispatcher COMMANDS_CREATOR = new SwitchDispatcher(9);
    public static final SwitchDispatcher RATING_CREATOR = new SwitchDispatcher(10);
    public static final SwitchDispatcher STAR_RATING_CREATOR = new SwitchDispatcher(11);
    public static final SwitchDispatcher TIMELINE_CREATOR = new SwitchDispatcher(12);
    public static final SwitchDispatcher WINDOW_CREATOR = new SwitchDispatcher(13);
    public static final SwitchDispatcher GROUP_CREATOR = new SwitchDispatcher(14);
    public static final SwitchDispatcher CUE_CREATOR = new SwitchDispatcher(15);
    public static final SwitchDispatcher DEBUG_VIEW_PROVIDER = new SwitchDispatcher(16);
    public static final SwitchDispatcher RENDERED_FIRST_FRAME_EVENT = new SwitchDispatcher(17);
    public static final SwitchDispatcher ITERATION_FINISHED_EVENT = new SwitchDispatcher(18);
    public static final SwitchDispatcher DRM_KEYS_REMOVED_CONSUMER = new SwitchDispatcher(19);
    public static final SwitchDispatcher NO_ID3_FRAMES_PREDICATE = new SwitchDispatcher(20);
    public static final SwitchDispatcher AMR_EXTRACTOR_FACTORY = new SwitchDispatcher(21);
    public static final SwitchDispatcher FLAC_EXTRACTOR_FACTORY = new SwitchDispatcher(22);
    public static final SwitchDispatcher TS_EXTRACTOR_FACTORY = new SwitchDispatcher(23);
    public static final SwitchDispatcher MATROSKA_EXTRACTOR_FACTORY = new SwitchDispatcher(24);
    public static final SwitchDispatcher MP3_EXTRACTOR_FACTORY = new SwitchDispatcher(25);
    public static final SwitchDispatcher AC4_EXTRACTOR_FACTORY = new SwitchDispatcher(26);
    public static final SwitchDispatcher PS_EXTRACTOR_FACTORY = new SwitchDispatcher(27);
    public static final SwitchDispatcher MIDI_CONSTRUCTOR_SUPPLIER = new SwitchDispatcher(28);
    /**
     * logMessage never reads type, so this instance logs the same way any other would.
     */
    public static final SwitchDispatcher LOGGER = new SwitchDispatcher(29);
    /**
     * Type 0 is reused here, so this object behaves exactly like LABEL_CREATOR, though it is a
     * distinct instance.
     */
    public static final SwitchDispatcher AD_GROUP_CREATOR = new SwitchDispatcher(0);
    /**
     * fromBundle has no case for type 1, so this instance takes the default branch and builds a
     * PlaybackException. With apply, type 1 converts a SubtitleConfiguration to a Bundle instead.
     */
    public static final SwitchDispatcher FALLBACK_CREATOR = new SwitchDispatcher(1);
    public static final SwitchDispatcher FORMAT_CREATOR = new SwitchDispatcher(2);
    public static final SwitchDispatcher MEDIA_ITEM_CREATOR = new SwitchDispatcher(3);
    public static final SwitchDispatcher CLIPPING_CONFIGURATION_CREATOR = new SwitchDispatcher(4);
    public static final SwitchDispatcher LIVE_CONFIGURATION_CREATOR = new SwitchDispatcher(5);
    public static final SwitchDispatcher REQUEST_METADATA_CREATOR = new SwitchDispatcher(6);
    /**
     * Read only by apply, fromBundle, createExtractors and the other ExtractorsFactory overrides.
     * It selects a switch branch, and unmatched values reach each switch's default.
     */
    public final int type;

    /**
     * Accepts any int without checking it. A value with no matching case still yields an object
     * whose switches fall to their defaults.
     */
    public SwitchDispatcher(int i) {
        this.type = i;
    }

    /**
     * Uses the same index-modulo-4 scheme as DebugViewHelper, with different XOR constants.
     * logMessage uses it to build the parameter names that go into its null checks.
     */
    private static String decodeXorText(String str) {

        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 212349));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 1478250309));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 470192467));
                    break;
                default:
                    sb.append((char) (~charArray[i]));
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Ignores type. The argument must be a DrmSessionEventListener.EventDispatcher, or the cast
     * throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public Object apply(Object obj) {
        // Types 0 to 5 have their own conversions. Every other type, including 6 for
        // CUE_SERIAL_BUNDLER and unrelated ones such as 29, reaches the default, which needs a Cue
        // and returns its serializable bundle.
        switch (this.type) {
            case 0:
                return Label.fromBundle((Bundle) obj);
            case 1:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 2:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 3:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 4:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 5:
                return ((Cue) obj).toBinderBasedBundle();
            default:
                return ((Cue) obj).toSerializableBundle();
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Type 23 has no case and relies on the default for TS extractors. Any type not listed
        // here also gets TS extractors, for example 0.
        switch (this.type) {
            case 21:
                return AmrExtractor.FACTORY.createExtractors();
            case 22:
                return FlacExtractor.FACTORY.createExtractors();
            case 24:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 25:
                return Mp3Extractor.FACTORY.createExtractors();
            case 26:
                return Ac4Extractor.FACTORY.createExtractors();
            case 27:
                return PsExtractor.FACTORY.createExtractors();
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch calls the interface's default method, so the result does not depend on
        // type.
        switch (this.type) {
            case 21:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 22:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 24:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 25:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 26:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 27:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Delegates to the library's predicate that accepts no frames, whatever the type.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // All branches delegate to the interface default, so type has no effect here.
        switch (this.type) {
            case 21:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            case 22:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            case 24:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            case 25:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            case 26:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            case 27:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
            default:
                return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
        }
    }

    @Override
    public Object fromBundle(Bundle bundle) {
        // Types 1, 8 and anything above 15 all produce a PlaybackException. Type 8 reaches it
        // through its own case, and the others reach it through the default, as FALLBACK_CREATOR
        // does.
        switch (this.type) {
            case 0:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
            case 2:
                return Format.fromBundle(bundle);
            case 3:
                return MediaItem.fromBundle(bundle);
            case 4:
                return MediaItem.ClippingConfiguration.fromBundle(bundle);
            case 5:
                return MediaItem.LiveConfiguration.fromBundle(bundle);
            case 6:
                return MediaItem.RequestMetadata.fromBundle(bundle);
            case 7:
                return MediaMetadata.fromBundle(bundle);
            case 8:
                return PlaybackException.fromBundle(bundle);
            case 9:
                return Player.Commands.fromBundle(bundle);
            case 10:
                return Rating.fromBundle(bundle);
            case 11:
                return StarRating.fromBundle(bundle);
            case 12:
                return Timeline.fromBundle(bundle);
            case 13:
                return Timeline.Window.fromBundle(bundle);
            case 14:
                return Tracks.Group.fromBundle(bundle);
            case 15:
                return Cue.fromBundle(bundle);
            default:
                return PlaybackException.fromBundle(bundle);
        }
    }

    // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Resolves the class by name each time it is called. Class.forName throws
        // ClassNotFoundException when the class is absent, asSubclass throws ClassCastException if
        // it is not an Extractor, and getConstructor throws NoSuchMethodException without a public
        // no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Passes the size straight through and returns whatever the helper gives, which is null.
        return DebugViewHelper.createDebugSurfaceView(width, height);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // The collector's initial iteration-finished event does no work.
    }

    // Levels 10, 20, 30, 40 and 50 map to verbose, debug, info, warn and error.
    public void logMessage(int lvl, String tag, CharSequence msg, Throwable error) {
        // Both checks throw if tag or msg is null, before anything is logged. The parameter name
        // used in the exception message comes from decodeXorText and is interned to its pooled
        // copy.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, decodeXorText("").intern());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, decodeXorText("").intern());

        // With a Throwable the three-argument Log call records its stack trace. Levels other than
        // the five listed log nothing at all, so lvl 15 is silently dropped.
        if (error != null) {
            switch (lvl) {
                case 10:
                    Log.v(tag, msg.toString(), error);
                    break;
                case 20:
                    Log.d(tag, msg.toString(), error);
                    break;
                case 30:
                    Log.i(tag, msg.toString(), error);
                    break;
                case 40:
                    Log.w(tag, msg.toString(), error);
                    break;
                case 50:
                    Log.e(tag, msg.toString(), error);
                    break;
            }

        } else {
            // break and return both end the method here, so the mix of the two in this switch
            // changes nothing.
            switch (lvl) {
                case 10:
                    Log.v(tag, msg.toString());
                    break;
                case 20:
                    Log.d(tag, msg.toString());
                    return;
                case 30:
                    Log.i(tag, msg.toString());
                    return;
                case 40:
                    Log.w(tag, msg.toString());
                    return;
                case 50:
                    Log.e(tag, msg.toString());
                    return;
            }
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Every branch uses the interface default, so the outcome is the same for every type.
        switch (this.type) {
            case 21:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            case 22:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            case 24:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            case 25:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            case 26:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            case 27:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
            default:
                return ExtractorsFactory.super.setSubtitleParserFactory(factory);
        }
    }
}
