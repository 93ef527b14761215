/*
 * Runs one of three deferred ads steps, chosen by taskKind. Kind 0 makes a reflective call into a
 * lambda of the prepareSourceInternal step of AdsMediaSource. Kind 1 reports a finished prepare to
 * a MaskingMediaPeriod.PrepareListener, and any other kind delivers an ad playback state to an
 * AdsLoader.EventListener. The fields are untyped and final, so a mismatch shows only as a
 * ClassCastException when run executes.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.LibraryPrivateCall;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

public final class AdsLoaderEventRunnable implements Runnable {
    public final Object argument;
    /**
     * This is the AdsMediaSource for kind 0 and the PrepareListener for kind 1, but the
     * AdPlaybackState for kind 2.
     */
    public final Object state;
    public final int taskKind;

    public AdsLoaderEventRunnable(Object state, Object argument, int taskKind) {
        this.taskKind = taskKind;
        this.state = state;
        this.argument = argument;
    }

    /**
     * The kind is fixed at 2, with the listener stored in argument and the state in state, which
     * is the reverse of the field roles for kinds 0 and 1.
     */
    public AdsLoaderEventRunnable(AdsLoader.EventListener componentListener, AdPlaybackState adPlaybackState) {
        this.taskKind = 2;
        this.argument = componentListener;
        this.state = adPlaybackState;
    }

    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x4440a));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x5874129d));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0xac9f35cc));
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
        // Only 0 and 1 are matched, so any other value, not only 2, reaches the listener branch.
        switch (this.taskKind) {
            case 0:
                LibraryPrivateCall.call("androidx.media3.exoplayer.source.ads.AdsMediaSource", "lambda$prepareSourceInternal$0", (AdsMediaSource) this.state, this.argument);
                return;
            case 1:
                // The listener posts the ads loader's handlePrepareComplete for this ad.
                ((MaskingMediaPeriod.PrepareListener) this.state).onPrepareComplete((MediaSource.MediaPeriodId) this.argument);
                return;
            default:
                // Unless stopped, the listener posts the new ad playback state to its source.
                ((AdsLoader.EventListener) this.argument).onAdPlaybackState((AdPlaybackState) this.state);
                return;
        }
    }
}
