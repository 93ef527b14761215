package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.Consumer;

/**
 * Consumer that reports a stored error as a DRM session manager error through each received
 * dispatcher.
 */
public final class DrmSessionManagerErrorReporter implements Consumer {
  public final Throwable error;

  public DrmSessionManagerErrorReporter(Throwable error) {
    this.error = error;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String m(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x30418));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x56da83e8));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x15b7a923));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void accept(Object obj) {
    // The raw Consumer accepts any Object. Passing anything other than an EventDispatcher fails
    // here with ClassCastException, while null passes the cast.
    ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) this.error);
  }
}
