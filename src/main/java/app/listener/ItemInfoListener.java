/*
 * Callback interface that delivers an ItemInfo model object, plus a private static helper that
 * reverses a character mask repeating every four positions.
 */
package app.listener;

import model.ItemInfo;

public interface ItemInfoListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x48f3e));
                    break;
                case 1:
                    // Only the low 16 bits of this mask matter, because the result is cast back to
                    // char before it is appended.
                    builder.append((char) (chars[i] ^ 0x588fd7ea));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xef4864df));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onItem(ItemInfo item);
}
