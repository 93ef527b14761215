package androidx.media3.common;

public final class R {
private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 376023));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1512536799));
                break;
            case 2:
                sb.append((char) (chars[i] ^ 144946372));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
}
    private R() {}
}
