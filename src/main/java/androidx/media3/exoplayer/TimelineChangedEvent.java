package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Event holding a PlaybackInfo and an int reason. Both are fixed at construction, so every
 * listener receives the same PlaybackInfo reference and reason.
 */
public final class TimelineChangedEvent implements ListenerSet.Event {
  public final PlaybackInfo playbackInfo;
  public final int reason;

  public TimelineChangedEvent(PlaybackInfo playbackInfo, int reason) {
    this.playbackInfo = playbackInfo;
    this.reason = reason;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String kT(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x3048a));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56da87e1));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x15b82033));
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
    // Every listener gets the timeline of the captured PlaybackInfo and the captured reason.
    ((Player.Listener) listener).onTimelineChanged(playbackInfo.timeline, reason);
  }
}
