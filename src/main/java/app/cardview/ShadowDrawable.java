/*
 * An abstract Android Drawable base that adds two shared constants and a private string helper.
 * Subclasses must still supply the abstract drawing methods that Drawable declares.
 */
package app.cardview;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final int DEFAULT_MODE = 0;
    /**
     * Computed once when the class loads: toRadians(45) is about 0.7854, and its cosine is about
     * 0.7071, the same value as 1 divided by the square root of 2.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * Another position-keyed XOR cycle, with bitwise NOT applied to every fourth char.
     */
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x5C7B2)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x5A288166)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0xA2D42C1)));
                    break;
                }
                default: {
                    builder.append(((char)(~chars[i])));
                }
            }
        }
        return builder.toString();
    }
}
