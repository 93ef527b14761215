/*
 * An ActionListener that relays nothing: its handler has an empty body. A private static helper
 * maps chars in a cycle of four steps chosen by index.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class EventRelay implements ActionListener {

    /**
     * XOR with 0x00055ca5 acts as 0x5ca5 once the result is cast to char, and the other two
     * constants are cut the same way. Index 3 is complemented, e.g. 0x0000 becomes 0xFFFF.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x00055ca5));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x5a091222));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0x9ee3ff0e));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Invoked for each action event this listener receives. It does nothing, so attaching it
     * neither changes behavior nor keeps any reference to the event.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
