/*
 * Declares a single method that maps a media Format to a track name, plus a private static helper
 * that XORs each character with a mask cycling through four values by index.
 */
package androidx.media3.ui;

import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TrackNameProvider {
    // Reverses a per-position character mask applied to hidden strings.
    private static String Dd(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // XOR undoes itself, so passing the output back through returns the input; an empty
            // string yields an empty string.
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x56306));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5a09eedc));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xa05f09e2));
                    break;
                default:
                    // XOR with -1 flips all 16 bits of the character.
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }

    String getTrackName(Format format);
}
