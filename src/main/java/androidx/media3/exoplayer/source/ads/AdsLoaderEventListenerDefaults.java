/*
 * Empty default bodies for AdsLoader.EventListener callbacks, each a static method that takes the
 * listener as its first argument and does nothing.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;

public final class AdsLoaderEventListenerDefaults {
    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x246b7));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x5694e499));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0x143962e3));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The exception and the data spec are ignored: nothing is rethrown or logged.
     */
    public static void onAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

    /**
     * A click is ignored.
     */
    public static void onAdClicked(AdsLoader.EventListener eventListener) {
    }

    /**
     * The new state is dropped, so through this default no ad playback state is passed on.
     */
    public static void onAdPlaybackState(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    /**
     * A tap is ignored.
     */
    public static void onAdTapped(AdsLoader.EventListener eventListener) {
    }
}
