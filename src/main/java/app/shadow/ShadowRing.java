/*
 * Derives three alpha variants of one base color for shadow drawing and keeps the paints and path
 * that use them. The gradient stop and color arrays are static, so every instance shares them. The
 * color arrays start zero-filled, each as long as its stop array.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and colors derived from a single base color.
 */
public final class ShadowRing {

    public static final float[] ringStops = {0f, 0.5f, 1f};

    public static final int[] ringColors = new int[ringStops.length];

    public static final float[] shadowStops = {0f, 0f, 0.5f, 1f};

    public static final int[] shadowColors = new int[shadowStops.length];

    public final Paint fillPaint = new Paint();

    public final Paint clearPaint = new Paint();

    public final Paint blurPaint;

    public final Paint blurCopyPaint;

    public final Path path = new Path();

    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;

    public ShadowRing() {
        // Runs before blurPaint is assigned; it only touches fillPaint, which the field
        // initializers have already created.
        applyColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's dither flag and fill style as set at this point; later
        // changes to either paint do not carry over.
        blurCopyPaint = new Paint(blurPaint);
    }

    private static String decodeRingText(String enc) {
        StringBuilder sb = new StringBuilder();
        char[] ch = enc.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x2BAE0));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x56BED408));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0xAF3B0D81));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public final void applyColor(int color) {
        // Keeps the RGB and replaces the alpha. For Color.BLACK, alphas of 68 (0x44), 20 (0x14)
        // and 0 give 0x44000000, 0x14000000 and 0x00000000.
        shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        fillPaint.setColor(shadowStartColor);
    }

}
