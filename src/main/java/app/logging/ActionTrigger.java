/*
 * Listens for AWT action events but does nothing when one arrives. It carries a private
 * char-mapping helper whose step is chosen by each character's index mod 4.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionTrigger implements ActionListener {

    /**
     * XOR steps use only the low 16 bits of each constant after the char cast, so 0x588d0f6b acts
     * as 0x0f6b. Every fourth char is complemented, and an empty input gives an empty result.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x0004767f));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x588d0f6b));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0xebf05f17));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Runs for every ActionEvent delivered to this listener. With an empty body it has no side
     * effects, and it ignores the source, the command and the modifiers alike.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
