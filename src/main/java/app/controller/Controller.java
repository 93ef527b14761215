package app.controller;

import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.List;

/**
 * Represents a controller that is aware of its view by it's base interface.
 *
 * @param <V> The view that this controller is associated with.
 */
@SuppressWarnings("rawtypes")
public interface Controller<V extends Container> extends ActionListener, WindowListener
{
    /**
     * XOR-decodes a string, the key depending on the character's position.
     */
    private static String decodeString(String message) {
        StringBuilder sb = new StringBuilder();
        char[] messageChars = message.toCharArray();
        for (int i = 0; i < messageChars.length; i++) {
            char messageChar = messageChars[i];
            switch (i % 4) {
                case 0:
                    messageChar ^= 0x2d9fa;
                    break;
                case 1:
                    messageChar ^= 0x56cbffc6;
                    break;
                case 2:
                    messageChar ^= 0xe235765d;
                    break;
                default:
                    messageChar = (char) ~messageChar;
            }
            sb.append(messageChar);
        }
        return sb.toString();
    }

    /**
     * Returns the instance of the view that is associated with this controller.
     */
    V getView();

    /**
     * Called to fire/dispatch an event from a controller
     */
    void fireEvent(EventTracker eventTracker, boolean async);

    /**
     * Called when a controller is disposed
     */
    void dispose();

    List<Controller> getSubControllers();
}
