package androidx.media3.exoplayer;

/**
 * Supplier wrapping a RenderersFactory. The int tag picks which ExoPlayer.Builder helper builds
 * the result on each call to get.
 */
public final class OoOoO0O0o0oOoO0O_2 implements OoOo0O0O0o0o0OoO.oOoOoOo0oO0oO0o0_2 {

  public final int OoOoOo0O0o0oO0o0;
  public final RenderersFactory oOoOo0O0Oo0o0OoO;

  public OoOoO0O0o0oOoO0O_2(RenderersFactory renderersFactory, int i) {
    this.OoOoOo0O0o0oO0o0 = i;
    this.oOoOo0O0Oo0o0OoO = renderersFactory;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String aDU(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x2bff9));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56c92e4f));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xdee60863));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final Object get() {
    // Tag 0 takes the first helper, and every other value takes the second.
    switch (this.OoOoOo0O0o0oO0o0) {
      case 0:
        return ExoPlayer.Builder.OoOo0oO0o0o0oOo0(this.oOoOo0O0Oo0o0OoO);
      default:
        return ExoPlayer.Builder.oOo0oO0o0O0O0Oo0(this.oOoOo0O0Oo0o0OoO);
    }
  }
}
