/*
 * Holds a view at its old screen position while a window-insets animation runs, then eases it into
 * its new place. onPrepare records the view's screen y before the insets change the layout,
 * onStart measures the new y and sets a translation that cancels the move, onProgress shrinks that
 * translation toward zero with the animation fraction, and onEnd clears it. sheetOffset and
 * translationY carry values between these calls, so they depend on the framework calling them in
 * that order.
 */
package sheet;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final int[] location = new int[2];
    public int sheetOffset;
    public int translationY;
    public final View view;

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> children) {

        Iterator<WindowInsetsAnimationCompat> it;
        it = children.iterator();

        while (true) {
            if (!it.hasNext()) {
                break;
            }

            WindowInsetsAnimationCompat childAnimation = it.next();
            // Only the first animation whose type mask has bit 8 set moves the view; when none
            // matches, the view keeps its current translation.
            if ((childAnimation.getTypeMask() & 8) != 0) {

                // With translationY 150 and fraction 0.4 the result is 90; at fraction 1 it
                // reaches 0.
                float translationY = AnimationUtils.lerp(this.translationY, 0, childAnimation.getInterpolatedFraction());
                this.view.setTranslationY(translationY);
                break;
            }
        }

        return insets;
    }

    public InsetsTranslationCallback(View view) {
        // DISPATCH_MODE_STOP keeps the animation callbacks from being passed on to child views.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 261054));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1482835266));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ 1353024053));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }

        return result.toString();
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.view.getLocationOnScreen(this.location);
        // If sheetOffset is 800 and the view sits at y 650, translationY becomes 150. sheetOffset
        // is the y recorded in onPrepare.
        this.translationY = this.sheetOffset - this.location[1];
        this.view.setTranslationY(this.translationY);
        return bounds;
    }

    // Records where the view sits before the insets move it.
    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.view.getLocationOnScreen(this.location);
        this.sheetOffset = this.location[1];
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // Clearing the offset leaves the view at its laid-out position even if progress stopped
        // short of fraction 1.
        this.view.setTranslationY(0f);
    }
}
