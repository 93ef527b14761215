package androidx.media3.datasource.rtmp;

public final class R {

  private R() {}

  // XORs each character with a key picked by its position.
  private static String decode(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x391c0));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x583908e5));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xdae5d867));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

}
