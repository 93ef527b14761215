package app.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a title and its items. All fields are public and can be reassigned by callers.
 */
public final class MenuModel {

    /**
     * The only constructor always replaces this ArrayList with the fixed-size view built from its
     * argument.
     */
    public List<MenuItem> items = new ArrayList<>();
    public String title;

    public MenuModel(String title, MenuItem[] items) {
        this.title = title;
        // Arrays.asList wraps the array without copying, so add and remove throw
        // UnsupportedOperationException. Writes to the caller's array show through. A null array
        // throws here.
        this.items = Arrays.asList(items);
    }

    public static final class MenuOption {
        private static String decodeString(String input) {
            final StringBuilder output = new StringBuilder();
            final char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i += 1) {
                switch (i % 4) {
                    case 0: {
                        // The char cast keeps only 0xe54a of this constant.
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
     * Index mod 4 picks XOR or NOT for each char. The mapping is its own inverse, and 0x0004052b
     * acts as 0x052b.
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

    public static final class MenuItem {
        public String name;
        /**
         * As with items, the constructor swaps this for a view of the given array.
         */
        public List<MenuOption> options = new ArrayList<>();

        public MenuItem(String name, MenuOption[] options) {
            this.name = name;
            // The list is fixed-size and backed by the array, so it has no copy and no add or
            // remove. A null array throws.
            this.options = Arrays.asList(options);
        }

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
