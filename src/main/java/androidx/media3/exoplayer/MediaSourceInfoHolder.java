package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

/**
 * Interface for holders of information related to a source.
 */
interface MediaSourceInfoHolder {

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String iR(String s) {
    // Only the low 16 bits of each key survive the char cast, and both XOR and bitwise NOT undo
    // themselves, so a second pass restores the input.
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x1b0b0));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56669d29));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x1e7831e1));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  /** Returns the wrapped timeline. */
  Timeline getTimeline();

  /** Returns the UID under which the media source is known to the rest of the player. */
  Object getUid();
}
