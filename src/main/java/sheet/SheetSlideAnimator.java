package sheet;

import app.bitmap.DispatchRunnable;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animator frame value to the behavior's OoOoOo0O0Oo0o0oO runnable.
 */
public final class SheetSlideAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetSlideAnimator(BottomSheetBehavior behavior) {

        this.behavior = behavior;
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
        // The field is read anew on each frame, so assigning or clearing it mid-animation takes
        // effect on the next update. While it is null, frames are dropped.
        DispatchRunnable dispatchRunnable = this.behavior.OoOoOo0O0Oo0o0oO;
        if (dispatchRunnable != null) {
            dispatchRunnable.setProgress(animatedValue);
        }
    }

}
