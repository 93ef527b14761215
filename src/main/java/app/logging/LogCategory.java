/*
 * Models a two-level tree built from the leaves up: LoggerLevel objects go into a Group
 * constructor, and Groups go into the LogCategory constructor, each with a name. Both constructors
 * wrap the given arrays as fixed-size lists backed by those arrays. A caller that keeps an array
 * therefore shares state with the object, and writes through either side are seen by both.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a name and its groups. All fields are public and can be reassigned by callers.
 */
public final class LogCategory {

    /**
     * The initial empty ArrayList only survives until the constructor runs, since the constructor
     * replaces it. Once replaced, add or remove throws UnsupportedOperationException, while set
     * writes through to the caller's array.
     */
    public List<Group> groups = new ArrayList<>();
    public String name;

    /**
     * A null groups array makes Arrays.asList throw a NullPointerException. The name is stored
     * unchecked and may be null. Null or duplicate entries inside the array are kept exactly as
     * given.
     */
    public LogCategory(String name, Group[] groups) {
        this.name = name;
        this.groups = Arrays.asList(groups);
    }

    /**
     * Declares no fields or constructor, so each instance carries no data; it is used only as the
     * element type of Group.loggerLevels.
     */
    public static final class LoggerLevel {
        /**
         * For indexes 0 to 2, XOR with constants that the char cast cuts to 16 bits (0x0002e54a
         * acts as 0xe54a); for index 3, take the complement. Applying the helper twice gives back
         * the input.
         */
        private static String decodeString(String input) {
            final StringBuilder output = new StringBuilder();
            final char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i += 1) {
                switch (i % 4) {
                    case 0: {
                        output.append((char)(chars[i] ^ 0x0002e54a));
                    } break;
                    case 1: {
                        output.append((char)(chars[i] ^ 0x56cd591e));
                    } break;
                    case 2: {
                        output.append((char)(chars[i] ^ 0xe2b3bf1e));
                    } break;
                    default: {
                        output.append((char)~chars[i]);
                    } break;
                }
            }
            return output.toString();
        }


    }

    /**
     * Maps chars by index mod 4: XOR steps use the low 16 bits of their constants (0x58633d26 acts
     * as 0x3d26), and every fourth char is complemented, so 'A' becomes 0xFFBE.
     */
    private static String decodeString(String input) {
        final StringBuilder output = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i += 1) {
            switch (i % 4) {
                case 0: {
                    output.append((char)(chars[i] ^ 0x0004052b));
                } break;
                case 1: {
                    output.append((char)(chars[i] ^ 0x58633d26));
                } break;
                case 2: {
                    output.append((char)(chars[i] ^ 0x50fb7ea1));
                } break;
                default: {
                    output.append((char)~chars[i]);
                } break;
            }
        }
        return output.toString();
    }

    /**
     * A named node of the tree that sits between a category and its levels, with public fields
     * that callers may reassign.
     */
    public static final class Group {
        public String name;
        /**
         * As with groups, the constructor swaps this for a view of the given array.
         */
        public List<LoggerLevel> loggerLevels = new ArrayList<>();

        /**
         * Passing a null loggerLevels array throws a NullPointerException from Arrays.asList. The
         * list it builds is fixed in size but can be written through, and the name is not checked.
         */
        public Group(String name, LoggerLevel[] loggerLevels) {
            this.name = name;
            this.loggerLevels = Arrays.asList(loggerLevels);
        }

        /**
         * Uses the same four-step cycle as the outer helper, with its own constants, each cut to
         * 16 bits by the cast (0x52ccdc2c acts as 0xdc2c). Empty input returns an empty string.
         */
        private static String decodeString(String input) {
            final StringBuilder output = new StringBuilder();
            final char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i += 1) {
                switch (i % 4) {
                    case 0: {
                        output.append((char)(chars[i] ^ 0x00038016));
                    } break;
                    case 1: {
                        output.append((char)(chars[i] ^ 0x582d95f9));
                    } break;
                    case 2: {
                        output.append((char)(chars[i] ^ 0x52ccdc2c));
                    } break;
                    default: {
                        output.append((char)~chars[i]);
                    } break;
                }
            }
            return output.toString();
        }

    }
}
