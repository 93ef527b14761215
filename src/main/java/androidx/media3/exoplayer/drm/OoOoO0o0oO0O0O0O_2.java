package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.LibraryPrivateCall;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable that picks one of two OfflineLicenseHelper calls by action code. Both calls receive the
 * same helper, callback and session.
 */
public final class OoOoO0o0oO0O0O0O_2 implements Runnable {
  public final int OoOoOo0O0o0oO0o0;
  public final OfflineLicenseHelper oOoOo0O0Oo0o0OoO;

  public final DrmSession OoOo0oO0o0o0oOo0;

  public final SettableFuture OoOoO0O0o0oOoO0O;

  public OoOoO0o0oO0O0O0O_2(OfflineLicenseHelper offlineLicenseHelper, SettableFuture offlineLicenseCallback, DrmSession drmSession, int action) {
    // The action code is fixed at construction, so each instance always runs the same branch.
    this.OoOoOo0O0o0oO0o0 = action;
    this.oOoOo0O0Oo0o0OoO = offlineLicenseHelper;
    this.OoOoO0O0o0oOoO0O = offlineLicenseCallback;
    this.OoOo0oO0o0o0oOo0 = drmSession;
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
    switch (this.OoOoOo0O0o0oO0o0) {
      case 0:
        LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread$1", this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0);
        break;
      default:
        LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$getLicenseDurationRemainingSec$0", this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0);
        break;
    }
  }
}
