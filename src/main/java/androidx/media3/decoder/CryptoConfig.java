/*
 * Declares an interface with no abstract methods; its only member is a private static helper that
 * rewrites a string character by character.
 */
package androidx.media3.decoder;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface CryptoConfig {
  // XORs each character with a key picked by its position.
  private static String decode(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      // Index 5 gives 5 % 4 = 1, so the second key applies; the char cast keeps only the low 16
      // bits of each result.
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x403c9));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x58633144));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x50fa1e7b));
          break;
        default:
          // Every fourth character is bitwise-inverted rather than XORed.
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }
}
