package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Event holding a skip-silence flag and an int tag that selects which of two handlers receives
 * the flag.
 */
public final class SkipSilenceEnabledChangedEvent implements ListenerSet.Event {
  public final int type;
  public final boolean skipSilenceEnabled;

  public SkipSilenceEnabledChangedEvent(boolean skipSilenceEnabled, int type) {
    this.type = type;
    this.skipSilenceEnabled = skipSilenceEnabled;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bot(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x3e6c9));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x58561625));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x42ff447d));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void invoke(Object obj) {
    // Tag 0 goes to the ExoPlayerImpl handler. Every other value, not just 1, falls through to the
    // ComponentListener handler.
    switch (this.type) {
      case 0:
        ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
        break;
      default:
        ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
        break;
    }
  }
}
