package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.LibraryPrivateCall;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable that holds the arguments for one OfflineLicenseHelper call and passes them unchanged to
 * a static method when run.
 */
public final class AcquireFirstSessionRunnable implements Runnable {
  public final int licenseMode;

  public final SettableFuture future;
  public final OfflineLicenseHelper helper;

  public final byte[] offlineLicenseKeySetId;

  public final Format format;

  /**
   * The field declaration order differs from the parameter order. run passes helper, license mode,
   * key set id, future, then format, matching this constructor.
   */
  public AcquireFirstSessionRunnable(OfflineLicenseHelper helper, int licenseMode, byte[] offlineLicenseKeySetId, SettableFuture future, Format format) {
    this.helper = helper;
    this.licenseMode = licenseMode;
    this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    this.future = future;
    this.format = format;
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
    LibraryPrivateCall.call("androidx.media3.exoplayer.drm.OfflineLicenseHelper", "lambda$acquireFirstSessionOnHandlerThread$2", this.helper, this.licenseMode, this.offlineLicenseKeySetId, this.future, this.format);
  }
}
