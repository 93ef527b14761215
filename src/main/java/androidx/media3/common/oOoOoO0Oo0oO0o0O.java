package androidx.media3.common;

import java.util.concurrent.Executor;

public final class oOoOoO0Oo0oO0o0O implements Executor {

  /**
   * The player to which every submitted command is routed.
   */
  public final SimpleBasePlayer OoOoOo0O0o0oO0o0;

  public oOoOoO0Oo0oO0o0O(SimpleBasePlayer player) {
    this.OoOoOo0O0o0oO0o0 = player;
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
    // The command is not run here. It goes to a static helper together with the player, which
    // decides the thread and timing.
    if (OoOoOo0O0o0oO0o0.getApplicationLooper() == android.os.Looper.myLooper()) {
      command.run();
    } else {
      new android.os.Handler(OoOoOo0O0o0oO0o0.getApplicationLooper()).post(command);
    }
  }
}
