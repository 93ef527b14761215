/*
 * A final, stateless implementation of the delegate contract that does not extend
 * CardDelegateBase. Only updatePadding returns normally. Every other interface method throws a
 * NullPointerException through throw null. That includes invalidateShadow, which is a no-op in
 * CardDelegateBase.
 */
package app.cardview;

import android.content.res.ColorStateList;

public final class CardDelegateStub implements CardViewDelegate  {
    /**
     * Maps each char by its position mod 4: XOR with one of three keys at positions 0 to 2, and
     * bitwise NOT at position 3. The cast to char drops all but the low 16 bits of each result.
     */
    private static String decode4(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x48C83)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x588FBDA4)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0xEF3C043A)));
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
     * The only method here that a caller can invoke without getting an exception.
     */
    @Override
    public final void updatePadding() {
    }

    /**
     * Behaves differently from CardDelegateBase, where this same call simply returns.
     */
    @Override
    public final void invalidateShadow() {
        throw null;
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
