/*
 * Implements the card delegate contract with a shared bounds rectangle and final accessors, so
 * subclasses can change only updatePadding, the one overridable instance method. The elevation,
 * radius, minimum-size, color, shadow-size and invalidate members end in throw null, which raises
 * a NullPointerException. Only updatePadding and invalidateShadow return normally.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.graphics.RectF;

public class CardDelegateBase implements CardViewDelegate {
    /**
     * The final field can't be reassigned, but callers can still change its coordinates in place,
     * and every holder of this delegate sees the same rectangle.
     */
    public final RectF bounds = new RectF();

    /**
     * Uses the same four-position cycle as the other helpers in this package, with its own three
     * XOR keys; every fourth char is bitwise-inverted.
     */
    private static String decode2(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x6DD13)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x5BB387FF)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0x146948B4)));
                    break;
                }
                default: {
                    builder.append(((char)(~chars[i])));
                }
            }
        }
        return builder.toString();
    }

    @Override
    public final void setElevation(float elevation) {
        throw null;
    }

    @Override
    public final float getElevation() {
        throw null;
    }

    @Override
    public final float getRadius() {
        throw null;
    }

    @Override
    public final void setRadius(float radius) {
        throw null;
    }

    @Override
    public final float getMinWidth() {
        throw null;
    }

    @Override
    public final float getMinHeight() {
        throw null;
    }

    /**
     * Left non-final and empty so that ShadowButtonHelper can override it.
     */
    @Override
    public void updatePadding() {
    }

    /**
     * A final no-op, so this call never throws, unlike most members of this class.
     */
    @Override
    public final void invalidateShadow() {
    }

    @Override
    public final void setBackgroundColor(ColorStateList color) {
        throw null;
    }

    @Override
    public final void invalidate() {
        throw null;
    }

    @Override
    public final ColorStateList getBackgroundColor() {
        throw null;
    }

    @Override
    public final void setShadowSize(float size) {
        throw null;
    }

    @Override
    public final float getShadowSize() {
        throw null;
    }
}
