package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.LibraryPrivateCall;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable that picks one of two OfflineLicenseHelper calls by type code. Both calls receive the
 * same helper, callback and session.
 */
public final class OfflineLicenseSessionRunnable implements Runnable {
  public final int type;
  public final OfflineLicenseHelper helper;

  public final DrmSession session;

  public final SettableFuture future;

  public OfflineLicenseSessionRunnable(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int type) {
    // The type code is fixed at construction, so each instance always runs the same branch.
    this.type = type;
    this.helper = helper;
    this.future = future;
    this.session = session;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String bhr(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x16805));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x33ab4f7));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x97217a99));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Only 0 selects the first call. Any other value, including a negative one, falls to the
    // default branch.
    switch (this.type) {
      case 0:
        LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread$1", this.helper, this.future, this.session);
        break;
      default:
        LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$getLicenseDurationRemainingSec$0", this.helper, this.future, this.session);
        break;
    }
  }
}
