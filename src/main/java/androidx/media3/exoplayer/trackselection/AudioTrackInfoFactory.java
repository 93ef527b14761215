/*
 * Captures the track selector and the settings of one audio selection pass. Each track group can
 * then be turned into a list of track infos by passing only its renderer index, group and format
 * support. create forwards all seven values, the four stored ones first, to a private
 * DefaultTrackSelector lambda through LibraryPrivateCall and casts the result to a raw List.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.List;

/**
 * Binds the selector, the parameters, the video tracks flag and the adaptation supports once.
 * create() then needs only the per-group arguments.
 */
public final class AudioTrackInfoFactory {

    public final DefaultTrackSelector trackSelector;
    public final DefaultTrackSelector.Parameters parameters;
    public final boolean hasMappedVideoTracks;
    /**
     * Kept by reference; the constructor stores the caller's array itself, so later changes to it
     * are seen by create.
     */
    public final int[] mixedMimeTypeAdaptationSupports;

    public AudioTrackInfoFactory(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters, boolean hasMappedVideoTracks, int[] mixedMimeTypeAdaptationSupports) {
        this.trackSelector = trackSelector;
        this.parameters = parameters;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.mixedMimeTypeAdaptationSupports = mixedMimeTypeAdaptationSupports;
    }

    private static String beF(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x5C9B4)); break;
                case 1: result.append((char) (chars[i] ^ 0x5A28E323)); break;
                case 2: result.append((char) (chars[i] ^ 0xA4BB7DD)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    /**
     * Argument order must match the target method's parameter list: selector, parameters, video
     * flag, adaptation supports, then renderer index, group and format support. The method is
     * named by a string, so a mismatch in name or order cannot be caught at compile time. The
     * result is an unchecked raw List.
     */
    public final List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        return (List) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectAudioTrack$3", this.trackSelector, this.parameters, this.hasMappedVideoTracks, this.mixedMimeTypeAdaptationSupports, rendererIndex, group, formatSupport);
    }

}
