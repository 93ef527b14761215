package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.TrackGroupArray;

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
        // pass only Format objects. The selector's audio selection is asked about this one handled
        // format with every other audio constraint lifted: it selects the format exactly when the
        // format is within the channel count constraints.
        DefaultTrackSelector.Parameters parameters = this.selector.getParameters().buildUpon().setMaxAudioBitrate(Integer.MAX_VALUE).setMaxAudioChannelCount(Integer.MAX_VALUE).setExceedAudioConstraintsIfNecessary(false).setExceedRendererCapabilitiesIfNecessary(true).setAudioOffloadPreferences(TrackSelectionParameters.AudioOffloadPreferences.DEFAULT).build();
        int[][][] formatSupport = {{{RendererCapabilities.create(C.FORMAT_HANDLED)}}};
        TrackGroupArray[] trackGroups = {new TrackGroupArray(new TrackGroup((Format) obj))};
        try {
            return this.selector.selectAudioTrack(new MappingTrackSelector.MappedTrackInfo(new String[1], new int[] {C.TRACK_TYPE_AUDIO}, trackGroups, new int[1], formatSupport, TrackGroupArray.EMPTY), formatSupport, new int[1], parameters) != null;
        } catch (ExoPlaybackException e) {
            throw new IllegalStateException(e);
        }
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
