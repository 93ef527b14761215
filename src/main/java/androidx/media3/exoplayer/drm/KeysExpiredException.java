package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.UnstableApi;

/** Thrown when DRM keys have expired. */
@UnstableApi
public final class KeysExpiredException extends Exception {

  // Decodes a string masked with a key that rotates over four positions.
  private static String NN(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // The keys repeat every four characters, so index 8 uses the first key again.
      switch (i % 4) {
        case 0:
          // The cast to char discards the key bits above 16.
          builder.append((char) (chars[i] ^ 0x4d61d));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x59d31003));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0xa08e3993));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }
}
