/*
 * Holds a list of EventCallback objects and fires them through runAll, newest first; the list is
 * public, so callers add and remove entries directly.
 */
package app.callback;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class CallbackList {
    public final ArrayList<EventCallback> callbacks = new ArrayList<>();

    /**
     * Builds a new string one char at a time: in each group of four positions the first three are
     * XORed with their own key and cast back to a char, and the fourth is bitwise complemented.
     */
    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x16861));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x33ab89b));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0x97219cc1));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }

    public final void runAll() {
        // Iterate the list in reverse order
        for (int i = CollectionsKt.getLastIndex(callbacks); i >= 0; i--) {
            callbacks.get(i).onEvent();
        }
    }
}
