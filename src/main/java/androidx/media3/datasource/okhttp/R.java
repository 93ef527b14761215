package androidx.media3.datasource.okhttp;

public final class R {

  private R() {}

  // XORs each character with a key picked by its position.
  private static String decode(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x4c35e));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x59d12080));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x79b2c949));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

}
