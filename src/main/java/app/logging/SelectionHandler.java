/*
 * A Swing ListSelectionListener whose handler ignores every selection change. It carries a private
 * helper that maps strings by character position.
 */
package app.logging;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SelectionHandler implements ListSelectionListener {

    /**
     * XOR for indexes 0 to 2 after truncating each constant to 16 bits (0x56841a7e acts as
     * 0x1a7e), and the complement for index 3. Running the helper twice restores the input.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x00020908));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x56841a7e));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0xdd9e439c));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * Swing may call this several times during one drag, with getValueIsAdjusting true until the
     * last call. The body is empty, so every call, the final one included, is ignored.
     */
    @Override
    public void valueChanged(ListSelectionEvent event) {
    }

}
