/*
 * Satisfies Material's ViewUtils insets-listener interface for a bottom sheet without acting on
 * the insets: onApplyWindowInsets ignores the view and padding and returns the insets it was
 * given. The behavior and expanded values passed to the constructor are kept in public final
 * fields that no method here reads.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean expanded) {

        this.behavior = behavior;
        this.expanded = expanded;
    }

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        // Each character goes through one of four rules chosen by index mod 4; a null input would
        // throw at toCharArray.
        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 366212));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1511615168));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ -715810851));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }

        return result.toString();
    }

    // The behavior keeps its inset bookkeeping private; the insets pass on unchanged.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return insets;
    }
}
