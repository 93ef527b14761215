package androidx.media3.exoplayer.dash;

import androidx.media3.common.util.UnstableApi;

import java.io.IOException;

/** Thrown when a DASH manifest is stale. */
@UnstableApi
public final class DashManifestStaleException extends IOException {

  // Decodes a string masked with a key that rotates over four positions.
  private static String Py(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    // Each character is transformed on its own, so the output always has the same length as the
    // input.
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x306e2));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x56daed3c));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x15d70646));
          break;
        default:
          // NOT flips all 16 bits of the char.
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }
}
