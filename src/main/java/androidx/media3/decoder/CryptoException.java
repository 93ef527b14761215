package androidx.media3.decoder;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class CryptoException extends Exception {

  public final int errorCode;

  /**
   * @param errorCode The error code.
   * @param message The detail message for this exception.
   */
  public CryptoException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  // XORs each character with a key picked by its position.
  private static String decode(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x502e5));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x59e1fd1a));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xb059b1f5));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

}
