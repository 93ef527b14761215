/*
 * Gives Swing actions a final perform method that forwards an ActionEvent to actionPerformed, so
 * callers can run the action directly without a component firing it. Each concrete subclass must
 * supply actionPerformed, because AbstractAction leaves it unimplemented. A private helper maps
 * each character of a string according to its position.
 */
package app.controller;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action that exposes {@link #actionPerformed(ActionEvent)} through a final method.
 */
public abstract class ControllerAction extends AbstractAction
{
    /**
     * XOR-decodes a string, the key depending on the character's position.
     */
    private static String decodeString(String message) {
        StringBuilder sb = new StringBuilder();
        char[] messageChars = message.toCharArray();
        for (int i = 0; i < messageChars.length; i++) {
            char messageChar = messageChars[i];
            // The key cycles with period 4: index 5 takes the same case as index 1, since 5 % 4 =
            // 1.
            switch (i % 4) {
                case 0:
                    messageChar ^= 0xd797;
                    break;
                case 1:
                    messageChar ^= 0x303b469;
                    break;
                case 2:
                    messageChar ^= 0xca59b8fa;
                    break;
                default:
                    messageChar = (char) ~messageChar;
            }
            sb.append(messageChar);
        }
        return sb.toString();
    }

    /**
     * Because this method is final, subclasses cannot change the forwarding and customise
     * behaviour only through actionPerformed.
     */
    public final void perform(ActionEvent actionEvent)
    {
        this.actionPerformed(actionEvent);
    }
}
