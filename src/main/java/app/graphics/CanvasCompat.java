/*
 * Opens an offscreen Canvas layer with a given alpha, choosing the saveLayerAlpha overload by API
 * level so callers need no version check of their own.
 */
package app.graphics;

import android.graphics.Canvas;
import android.os.Build;

public final class CanvasCompat {

    /**
     * Maps each char by its index mod 4: indexes 0 to 2 are XORed with a constant, and the char
     * cast keeps only the constant's low 16 bits (0x0001f22b acts as 0xf22b); index 3 takes the
     * bitwise complement.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x0001f22b));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x5677db5d));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0xac206b87));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Returns the save count to hand to restoreToCount. API 22 and above use the overload without
     * flags, and API 21 and below pass ALL_SAVE_FLAG.
     */
    public static int saveLayer(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas
                    .ALL_SAVE_FLAG);
        }
    }
}
