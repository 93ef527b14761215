/*
 * Holds a static block that only reads the shared no-op debug view provider into an unused local,
 * a private per-character string transform, and a factory for debug surface views. The factory
 * returns null for every requested size, so callers get no view to show.
 */
package androidx.media3.common;

import android.view.SurfaceView;

public final class DebugViewHelper {
    static {
        DebugViewProvider provider = DebugViewProvider.NONE;
    }

    /**
     * Transforms each character by its index modulo 4: positions 0, 1 and 2 are XORed with their
     * own constant, and every fourth character is bit-complemented. The output has the same length
     * as the input, and empty input gives an empty string.
     */
    private static String decodeXorText(String str) {

        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 192129));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 1457007342));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 330368159));
                    break;
                default:
                    sb.append((char) (~charArray[i]));
                    break;
            }

        }
        return sb.toString();
    }

    /**
     * Ignores both dimensions and returns null, so any caller must handle a missing view.
     */
    public static SurfaceView createDebugSurfaceView(int width, int height) {
        return null;
    }
}
