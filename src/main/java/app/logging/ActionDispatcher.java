/*
 * An AWT ActionListener whose handler does nothing with the events it receives, so registering it
 * leaves a component's behavior unchanged. It also holds a private helper that maps chars by their
 * position.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionDispatcher implements ActionListener {

    /**
     * The index mod 4 picks the step: XOR for 0 to 2, cut to the low 16 bits by the char cast
     * (0x588c9327 acts as 0x9327), and complement for 3. Applying it twice returns the input.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x000471ab));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x588c9327));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0xebc53722));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Called once for each ActionEvent from every source this listener is registered on. The body
     * is empty, so both the event and its command string are ignored.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
    }

}
