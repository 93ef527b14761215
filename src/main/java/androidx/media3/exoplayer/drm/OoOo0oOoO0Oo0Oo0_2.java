package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.LibraryPrivateCall;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable that holds the arguments for one OfflineLicenseHelper call and passes them unchanged to
 * a static method when run.
 */
public final class OoOo0oOoO0Oo0Oo0_2 implements Runnable {
  public final int oOoOo0O0Oo0o0OoO;

  public final SettableFuture OoOo0oO0o0o0oOo0;
  public final OfflineLicenseHelper OoOoOo0O0o0oO0o0;

  public final byte[] OoOoO0O0o0oOoO0O;

  public final Format oOo0oO0o0O0O0Oo0;

  /**
   * The field declaration order differs from the parameter order. run passes helper, request type,
   * bytes, callback, then format, matching this constructor.
   */
  public OoOo0oOoO0Oo0Oo0_2(OfflineLicenseHelper offlineLicenseHelper, int downloadLicenseRequestType, byte[] bytes, SettableFuture offlineLicenseCallback, Format format) {
    this.OoOoOo0O0o0oO0o0 = offlineLicenseHelper;
    this.oOoOo0O0Oo0o0OoO = downloadLicenseRequestType;
    this.OoOoO0O0o0oOoO0O = bytes;
    this.OoOo0oO0o0o0oOo0 = offlineLicenseCallback;
    this.oOo0oO0o0O0O0Oo0 = format;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String aJC(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x39607));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5839cfc0));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0xdb2cbea6));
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
    // The byte array is stored by reference, so changes made to it before run executes are seen by
    // this call, which runs the helper's own session-acquiring step.
    LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$acquireFirstSessionOnHandlerThread$2", this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0, this.oOo0oO0o0O0O0Oo0);
  }
}
