/*
 * Action listener that FilterDialog attaches to the select button of each category's toolbar; its
 * handler takes no action on the event.
 */
package app.logging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class SelectAllListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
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
                    builder.append((char) (chars[i] ^ 0x4aef6));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x59c4f841));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x6c16f81a));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

}
