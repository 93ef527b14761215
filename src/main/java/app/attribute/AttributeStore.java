/*
 * Declares a store that maps string names to Object values, with get, set, remove and clear
 * operations. It also holds a private static helper that rewrites a string one char at a time
 * through a cycle of four transforms.
 */
package app.attribute;

public interface AttributeStore {
    /**
     * Position i mod 4 picks the transform: positions 0 to 2 XOR with a fixed key, and position 3
     * flips every bit. The cast to char keeps only the low 16 bits, so the output is always as
     * long as the input.
     */
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x3696C)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x582AE33F)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0x50A8A940)));
                    break;
                }
                default: {
                    builder.append(((char)(~chars[i])));
                }
            }
        }
        return builder.toString();
    }

    Object getAttribute(String name);

    void clear();

    void removeAttribute(String name);

    void setAttribute(String name, Object value);
}
