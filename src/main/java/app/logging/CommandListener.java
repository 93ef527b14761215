/*
 * Handles AWT action events with an empty handler, so a registered source sees no effect. It also
 * holds a private helper that maps strings by character position.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class CommandListener implements ActionListener {

    /**
     * Each char's index mod 4 picks its step. XOR is applied for 0 to 2, where the char cast keeps
     * 16 bits (0x59ee3fd9 acts as 0x3fd9), and the complement is taken for 3. Output length equals
     * input length.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x00051a18));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x59ee3fd9));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0xe1d7faec));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Called once per ActionEvent. The body is empty, so the event's command string, source and
     * timestamp all go unused and nothing is forwarded.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
