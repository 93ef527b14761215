/*
 * Implements ActionListener with a handler that takes no action on any event it gets. A private
 * helper rewrites strings one char at a time, and the rule it applies depends on each char's
 * position.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionRouter implements ActionListener {

    /**
     * Positions 0, 1 and 2 XOR with constants, each cut to 16 bits by the char cast (0x00036957
     * becomes 0x6957). Position 3 is complemented, so 'A' (0x41) turns into 0xFFBE.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x00036957));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x582ae300));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0x50a8a883));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Receives each action event fired by a source it is attached to. The body holds no
     * statements, so nothing is read from the event and nothing changes.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
