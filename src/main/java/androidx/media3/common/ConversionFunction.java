/*
 * Wraps a fixed set of conversions behind Guava's Function interface so that each one can be
 * passed wherever a Function is expected. The thirteen shared static instances each carry an
 * integer type. On every call, apply switches on that type, casts its argument and runs one
 * conversion: to or from a Bundle, building an analytics collector, returning a track, or reading
 * a start time. Instances hold no other state, so one instance can serve any number of calls.
 */
package androidx.media3.common;

import android.os.Bundle;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;

/** Applies one of several conversions, selected by its type, to the given object. */
public final class ConversionFunction implements com.google.common.base.Function {

    private static String decodeStr(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 220179));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 1479112419));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 1325433487));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Selects the branch of apply: 0 to 11 each match a case, and every other value, including 12,
     * takes the default branch.
     */
    public final int type;

    public static final ConversionFunction labelToBundle = new ConversionFunction(0);

    public static final ConversionFunction streamKeyToBundle = new ConversionFunction(1);

    public static final ConversionFunction streamKeyFromBundle = new ConversionFunction(2);

    public static final ConversionFunction windowFromBundle = new ConversionFunction(3);

    public static final ConversionFunction formatFromBundle = new ConversionFunction(4);


    public static final ConversionFunction trackSelectionOverrideToBundle = new ConversionFunction(5);

    public static final ConversionFunction trackSelectionOverrideFromBundle = new ConversionFunction(6);

    public static final ConversionFunction groupToBundle = new ConversionFunction(7);

    public static final ConversionFunction cueFromBundle = new ConversionFunction(8);

    public static final ConversionFunction analyticsCollectorFactory = new ConversionFunction(9);

    public static final ConversionFunction mp4TrackToSample = new ConversionFunction(10);

    public static final ConversionFunction cueFromBundleCopy = new ConversionFunction(11);

    public static final ConversionFunction cuesWithTimingToSubtitle = new ConversionFunction(12);

    /**
     * Any int is accepted with no range check, so an out-of-range type behaves like 12.
     */
    public ConversionFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to the type it expects, so passing the wrong kind of object throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return ((Label) obj).toBundle();
            case 1:
                return ((StreamKey) obj).toBundle();
            case 2:
                return StreamKey.fromBundle((Bundle) obj);
            case 3:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 4:
                return Format.fromBundle((Bundle) obj);
            case 5:
                return ((TrackSelectionOverride) obj).toBundle();
            case 6:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 7:
                return ((Tracks.Group) obj).toBundle();
            case 8:
                return Cue.fromBundle((Bundle) obj);
            case 9:
                // A new collector is built on every call, so each call yields a distinct instance.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 10:
                // Returns the same object, checked only by the cast; nothing is converted.
                return (Track) obj;
            case 11:
                // Same conversion as type 8.
                return Cue.fromBundle((Bundle) obj);
            default:
                // Reads the start time and maps C.TIME_UNSET to 0: a startTimeUs of 5000 gives
                // 5000, and an unset value gives 0. The long is boxed to Long because apply
                // returns Object.
                return ((CuesWithTiming) obj).startTimeUs == C.TIME_UNSET ? 0L : ((CuesWithTiming) obj).startTimeUs;
        }
    }
}
