package sheet;


import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Forwards each animator frame value to the interpolation of the sheet's shape background.
 */
public final class SheetSlideAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    // The sheet the behavior lays out; the behavior sets its shape drawable as the background.
    public final View sheet;

    public SheetSlideAnimator(BottomSheetBehavior behavior, View sheet) {

        this.behavior = behavior;
        this.sheet = sheet;
    }

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 226121));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1479291002));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ 1361417133));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }

        return result.toString();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        float animatedValue;
        // Assumes a float animator such as ValueAnimator.ofFloat; any other value type throws
        // ClassCastException here.
        animatedValue = (float) animation.getAnimatedValue();
        // The background is read anew on each frame. While it is no shape drawable, frames are
        // dropped.
        MaterialShapeDrawable background = this.sheet.getBackground() instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) this.sheet.getBackground() : null;
        if (background != null) {
            background.setInterpolation(animatedValue);
        }
    }

}
