package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Event pairing an int volume with a muted flag. Both are fixed at construction and passed to
 * each listener unchanged.
 */
public final class DeviceVolumeChangedEvent implements ListenerSet.Event {
  public final int volume;
  public final boolean muted;

  public DeviceVolumeChangedEvent(int volume, boolean muted) {
    this.volume = volume;
    this.muted = muted;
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
    // Volume is passed before muted, which matches the order of the constructor parameters.
    ((Player.Listener) listener).onDeviceVolumeChanged(volume, muted);
  }
}
