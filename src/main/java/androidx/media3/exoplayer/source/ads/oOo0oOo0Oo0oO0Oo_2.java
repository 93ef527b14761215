package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class oOo0oOo0Oo0oO0Oo_2 implements Runnable {
    public final Object argument;
    public final Object state;
    public final int taskKind;

    public oOo0oOo0Oo0oO0Oo_2(Object state, Object argument, int taskKind) {
        this.taskKind = taskKind;
        this.state = state;
        this.argument = argument;
    }

    public oOo0oOo0Oo0oO0Oo_2(AdsMediaSource.ComponentListener componentListener, AdPlaybackState adPlaybackState) {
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
        switch (this.taskKind) {
            case 0:
                AdsMediaSource.oOo0oOo0Oo0oO0Oo((AdsMediaSource) this.state, (AdsMediaSource.ComponentListener) this.argument);
                return;
            case 1:
                AdsMediaSource.AdPrepareListener.oOoOoOoOoOoOoO0o((AdsMediaSource.AdPrepareListener) this.state, (MediaSource.MediaPeriodId) this.argument);
                return;
            default:
                AdsMediaSource.ComponentListener.oOoOoOoOoOoOoO0o((AdsMediaSource.ComponentListener) this.argument, (AdPlaybackState) this.state);
                return;
        }
    }
}
