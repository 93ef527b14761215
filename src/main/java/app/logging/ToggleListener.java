/*
 * Item listener that FilterDialog attaches to every group checkbox, one instance per checkbox; its
 * handler takes no action when a box is checked or cleared.
 */
package app.logging;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class ToggleListener implements ItemListener {

    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * Decodes characters in a cycle of four: three positions are XORed with their own constants
     * and the fourth is bit-inverted, keeping the low 16 bits.
     */
    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x26e4a));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56a302c4));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x48babb9e));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

}
