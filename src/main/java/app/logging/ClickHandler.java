/*
 * Acts as an ActionListener that ignores every event it receives. A private static helper maps
 * strings char by char, with the mapping keyed to each char's index mod 4.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClickHandler implements ActionListener {

    /**
     * Indexes 0 to 2 are XORed with constants that the char cast truncates (0x1411dfa9 acts as
     * 0xdfa9), and index 3 is complemented. Both steps undo themselves, so running the helper
     * twice restores the string.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x0002f8f3));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x56d92daf));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0x1411dfa9));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Invoked for each action event from the components this listener is registered on. Because
     * the body is empty, no state changes and the event passes unread.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
