/*
 * Executor that runs each command on the player's application looper, directly when already on
 * that thread and by posting to it otherwise.
 */
package androidx.media3.common;

import java.util.concurrent.Executor;

public final class ApplicationLooperExecutor implements Executor {

  /**
   * The player to which every submitted command is routed.
   */
  public final SimpleBasePlayer player;

  public ApplicationLooperExecutor(SimpleBasePlayer player) {
    this.player = player;
  }

  private static String aVd(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x2ee8e);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x56d82b25);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0x13b1053f);
          break;
        case 3:
        default:
          decodedChar = (char)(~chars[i]);
          break;
      }
      result.append(decodedChar);
    }
    return result.toString();
  }

  @Override
  public void execute(Runnable command) {
    // Runs the command at once on the player's application thread, and posts it there otherwise.
    if (player.getApplicationLooper() == android.os.Looper.myLooper()) {
      command.run();
    } else {
      // A fresh Handler is made per post, and a command posted from another thread runs later,
      // while one submitted on the looper thread finishes before execute returns.
      new android.os.Handler(player.getApplicationLooper()).post(command);
    }
  }
}
