package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.LibraryPrivateCall;

import com.google.common.base.Predicate;

/**
 * Adapts the selector to a single-method filter interface. The selector is fixed at construction,
 * so every apply call checks against that same instance.
 */
public final class TrackSupportFilter implements Predicate<Object> {
    public final DefaultTrackSelector selector;

    public TrackSupportFilter(DefaultTrackSelector defaultTrackSelector) {
        this.selector = defaultTrackSelector;
    }

    @Override
    public final boolean apply(Object obj) {
        // The cast throws ClassCastException for anything that is not a Format, so callers must
        // pass only Format objects.
        return (Boolean) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "isAudioFormatWithinAudioChannelCountConstraints", this.selector, (Format) obj, this.selector.getParameters());
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // Only the low 16 bits of each int key survive the char cast. The key repeats every
            // four characters, and every fourth character is bit-inverted instead.
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4d7b2));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59d36df6));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xa0ac3ac2));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
