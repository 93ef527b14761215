/*
 * Holds one of two deferred ad tasks in untyped final fields and runs it when posted. Kind 0
 * reports an ad prepare error through a reflective call into the prepare listener of
 * AdsMediaSource. Any other kind hands new ad playback states and a timeline to a
 * ServerSideAdInsertionMediaSource. The field types are checked only by the casts in run.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.exoplayer.LibraryPrivateCall;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

public final class AdPlaybackStateUpdateRunnable implements Runnable {
    /**
     * For kind 0 this is a MediaPeriodId, and for any other kind an ImmutableMap of ad playback
     * states.
     */
    public final Object argument;
    /**
     * For kind 0 this is the IOException, and for any other kind the Timeline.
     */
    public final Object error;
    public final Object target;
    /**
     * 0 selects the prepare-error call, and every other value, not only 1, selects the playback
     * state update.
     */
    public final int taskKind;

    public AdPlaybackStateUpdateRunnable(Object target, Object argument, Object error, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
        this.error = error;
    }

    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x42d5e));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x58715fcc));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0x857da174));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                // The casts run before the call, so a mismatched argument fails here with
                // ClassCastException.
                LibraryPrivateCall.call("androidx.media3.exoplayer.source.ads.AdsMediaSource$AdPrepareListener", "lambda$onPrepareError$1", this.target, (MediaSource.MediaPeriodId) this.argument, (IOException) this.error);
                return;
            default:
                // The source checks the states and posts their update to its periods and timeline.
                ((ServerSideAdInsertionMediaSource) this.target).setAdPlaybackStates((ImmutableMap<Object, AdPlaybackState>) this.argument, (Timeline) this.error);
                return;
        }
    }
}
