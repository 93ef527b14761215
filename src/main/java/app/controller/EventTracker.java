package app.controller;

/**
 * Tracks the controllers in which an event has been fired.
 *
 * @param <PAYLOAD> The type of the event's payload
 */
@SuppressWarnings("rawtypes")
public interface EventTracker<PAYLOAD>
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
                    messageChar ^= 0x35bee;
                    break;
                case 1:
                    messageChar ^= 0x5829767f;
                    break;
                case 2:
                    messageChar ^= 0x4f007ece;
                    break;
                default:
                    messageChar = (char) ~messageChar;
            }
            sb.append(messageChar);
        }
        return sb.toString();
    }

    /**
     * Will mark this command as executed by a controller
     */
    void addFiredInController(Controller controllerInstance);

    /**
     * Checks is this command has already been fired by a controller
     */
    boolean alreadyFired(Controller controllerInstance);
}
