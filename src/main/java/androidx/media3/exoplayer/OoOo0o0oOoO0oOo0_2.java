package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Event pairing an int mode with an enabled flag. Both are fixed at construction and passed to
 * each listener unchanged.
 */
public final class OoOo0o0oOoO0oOo0_2 implements ListenerSet.Event {
  public final int OoOoOo0O0o0oO0o0;
  public final boolean oOoOo0O0Oo0o0OoO;

  public OoOo0o0oOoO0oOo0_2(int mode, boolean enabled) {
    this.OoOoOo0O0o0oO0o0 = mode;
    this.oOoOo0O0Oo0o0OoO = enabled;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bMk(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x35bad));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x58297320));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x4f000ea9));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void invoke(Object listener) {
    // Mode is passed before enabled, which matches the order of the constructor parameters.
    ((Player.Listener) listener).onDeviceVolumeChanged(OoOoOo0O0o0oO0o0, oOoOo0O0Oo0o0OoO);
  }
}
