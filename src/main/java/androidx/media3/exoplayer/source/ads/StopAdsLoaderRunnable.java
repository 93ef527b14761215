/*
 * Captures an AdsMediaSource and an AdsLoader.EventListener so that a later run can pass both to a
 * reflective call of a lambda inside the releaseSourceInternal step of AdsMediaSource.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.exoplayer.LibraryPrivateCall;

public final class StopAdsLoaderRunnable implements Runnable {
    public final AdsLoader.EventListener listener;
    public final AdsMediaSource source;

    /**
     * The source comes first here, and run hands the two values on in the same
     * source-then-listener order.
     */
    public StopAdsLoaderRunnable(AdsMediaSource adsMediaSource, AdsLoader.EventListener componentListener) {
        this.source = adsMediaSource;
        this.listener = componentListener;
    }

    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x502fc));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x59e1fd5b));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0xb059b2c9));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both references are final, so the call always gets exactly what was captured at
        // construction.
        LibraryPrivateCall.call("androidx.media3.exoplayer.source.ads.AdsMediaSource", "lambda$releaseSourceInternal$1", this.source, this.listener);
    }
}
