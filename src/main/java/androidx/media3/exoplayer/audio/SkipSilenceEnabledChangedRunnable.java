package androidx.media3.exoplayer.audio;

/**
 * Captures a dispatcher and a flag so the EventDispatcher call can run later as a Runnable.
 * Both fields are final, so the values are fixed at construction.
 */
public final class SkipSilenceEnabledChangedRunnable implements Runnable {
  public final AudioRendererEventListener.EventDispatcher eventDispatcher;

  public final boolean skipSilenceEnabled;

  public SkipSilenceEnabledChangedRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean skipSilenceEnabled) {
    this.eventDispatcher = eventDispatcher;
    this.skipSilenceEnabled = skipSilenceEnabled;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String bU(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x363f0));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x582a5fd8));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x4f55010a));
          break;
        default:
          // Position 3 uses bitwise NOT instead of a key. Like XOR, it undoes itself when applied
          // twice.
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.eventDispatcher.skipSilenceEnabledChanged(this.skipSilenceEnabled);
  }
}
