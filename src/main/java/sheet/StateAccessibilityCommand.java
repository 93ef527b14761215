package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * As an accessibility action, applies the state captured at construction to the behavior.
 */
public final class StateAccessibilityCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public StateAccessibilityCommand(BottomSheetBehavior behavior, int state) {

        this.behavior = behavior;
        this.state = state;
    }

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 184165));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1456143523));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ -524929590));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }

        return result.toString();
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // The same stored state is applied on every run, and the method always returns true
        // whatever that state is.
        this.behavior.setState(state);
        return true;
    }

}
