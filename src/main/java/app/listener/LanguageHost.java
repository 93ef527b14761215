/*
 * Callback interface that receives a language value as an int, plus a private static helper that
 * reverses a per-index character mask in a cycle of four.
 */
package app.listener;

public interface LanguageHost {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Index 9 gives 9 % 4 = 1, so the second mask applies. Index 11 gives 3, so it falls
            // to the default complement branch.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x4d9d5));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x59d383c9));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xa0b8718c));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onLanguage(int language);
}
