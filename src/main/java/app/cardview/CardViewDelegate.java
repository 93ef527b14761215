/*
 * Declares the contract that the card delegates in this package implement. It pairs getters and
 * setters for elevation, radius, shadow size and background color, adds minimum width and height
 * queries, and has three refresh calls: updatePadding, invalidateShadow and invalidate.
 */
package app.cardview;

import android.content.res.ColorStateList;

public interface CardViewDelegate {
    /**
     * A private static interface method needs Java 9 or later. It can be called only from inside
     * this interface, so implementations can neither call it nor override it.
     */
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x3033A)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x56DA7C26)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0x15AD3748)));
                    break;
                }
                default: {
                    builder.append(((char)(~chars[i])));
                }
            }
        }
        return builder.toString();
    }

    void setElevation(float elevation);

    float getElevation();

    float getRadius();

    void setRadius(float radius);

    float getMinWidth();

    float getMinHeight();

    void updatePadding();

    void invalidateShadow();

    /**
     * Takes a ColorStateList rather than a single color, so the background can follow view states
     * such as pressed or disabled.
     */
    void setBackgroundColor(ColorStateList color);

    void invalidate();

    ColorStateList getBackgroundColor();

    void setShadowSize(float size);

    float getShadowSize();
}
