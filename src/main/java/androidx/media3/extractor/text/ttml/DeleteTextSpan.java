/*
 * Provides one private static helper that builds a new string by XORing each character with one of
 * four masks picked by its position; the class holds no state.
 */
package androidx.media3.extractor.text.ttml;

final class DeleteTextSpan {
    public DeleteTextSpan() {
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String aAc(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // Index 5 gives 5 % 4 = 1, so it takes the second mask; the char cast keeps only each
            // result's low 16 bits.
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3b7d2));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x584715a5));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xe33d689));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }
}
