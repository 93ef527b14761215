/*
 * Declares a command typed by an event tracker, with one no-argument execute method and a private
 * helper that rewrites strings character by character.
 */
package app.controller;

/**
 * A command bound to an event tracker type.
 */
@SuppressWarnings("rawtypes")
public interface Command<E extends EventTracker>
{
    /**
     * XOR-decodes a string, the key depending on the character's position.
     */
    private static String decodeString(String message) {
        StringBuilder sb = new StringBuilder();
        char[] messageChars = message.toCharArray();
        for (int i = 0; i < messageChars.length; i++) {
            char messageChar = messageChars[i];
            // Only the character's position modulo 4 picks the transform. The compound XOR narrows
            // the int key to the char's low 16 bits, so only those bits of each constant matter.
            switch (i % 4) {
                case 0:
                    messageChar ^= 0x2eec6;
                    break;
                case 1:
                    messageChar ^= 0x56d82bc6;
                    break;
                case 2:
                    messageChar ^= 0x13b10c46;
                    break;
                default:
                    // Every fourth character, at indices 3, 7, 11 and so on, is bitwise
                    // complemented instead of XORed.
                    messageChar = (char) ~messageChar;
            }
            sb.append(messageChar);
        }
        return sb.toString();
    }

    /**
     * It takes no arguments and returns nothing, so an implementation must hold whatever state it
     * acts on.
     */
    void execute();
}
