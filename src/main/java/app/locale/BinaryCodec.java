package app.locale;

/**
 * Hex text to bytes, as the config decryptor (Utils.decrypt) needs it.
 */
public final class BinaryCodec {
    private BinaryCodec() {
    }

    public static byte[] toBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
