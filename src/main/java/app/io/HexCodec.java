/*
 * Converts between raw bytes and hexadecimal text held as byte arrays, using two lookup tables
 * that the static initializer fills once at class load. decode turns each pair of hex characters
 * into one byte and returns null on any bad input, while encode writes two upper-case hex
 * characters per byte.
 */
package app.io;

public final class HexCodec {
    /**
     * Indexed by an unsigned byte value; holds 0 to 15 for the ASCII characters 0-9, A-F and a-f,
     * and -1 for every other value.
     */
    public static byte[] DECODE_TABLE;
    /**
     * Maps a nibble 0 to 15 to the ASCII code of its upper-case hex digit.
     */
    public static byte[] ENCODE_TABLE;

    public static byte[] decode(byte[] hex) {
        if (hex == null) {
            return null;
        }
        int len = hex.length;
        // An odd count cannot form whole pairs, so the input is rejected rather than partly
        // decoded.
        if (len % 2 != 0) {
            return null;
        }
        byte[] out = new byte[(len / 2)];
        for (int pair = 0; pair < len / 2; pair++) {
            int i = 2 * pair;
            // The & 0xff turns a negative byte into an index from 128 to 255, which the table
            // marks as -1, so non-ASCII input gives null instead of throwing.
            if (DECODE_TABLE[hex[i] & 0xff] == -1) {
                return null;
            }
            if (DECODE_TABLE[hex[i + 1] & 0xff] == -1) {
                return null;
            }
            // For the pair '3','F' this gives (3 << 4) | 15 = 63.
            out[pair] = (byte) ((DECODE_TABLE[hex[i] & 0xff] << 4) | DECODE_TABLE[hex[i + 1] & 0xff]);
        }
        return out;
    }

    // Decodes a masked string literal.
    private static String textMask(String input) {
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x2474a));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5694eb7d));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x156bba7c));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public static byte[] encode(byte[] in) {
        byte[] out;
        if (in == null) {
            out = null;
        } else {
            int len = in.length;
            out = new byte[(len * 2)];
            for (int i = 0; i < len; i++) {
                // The & 15 drops the sign bits that >> carries in for negative bytes, so -1
                // encodes as 'F','F'.
                out[2 * i] = ENCODE_TABLE[(in[i] >> 4) & 15];
                out[(2 * i) + 1] = ENCODE_TABLE[in[i] & 15];
            }
        }
        return out;
    }

    static {
        int counter;
        DECODE_TABLE = new byte[256];
        ENCODE_TABLE = new byte[16];
        for (counter = 0; counter < 256; counter++) {
            DECODE_TABLE[counter] = (byte) -1;
        }
        for (counter = 57; counter >= 48; counter--) {
            DECODE_TABLE[counter] = (byte) (counter - 48);
        }
        for (counter = 70; counter >= 65; counter--) {
            DECODE_TABLE[counter] = (byte) ((counter - 65) + 10);
        }
        for (counter = 102; counter >= 97; counter--) {
            DECODE_TABLE[counter] = (byte) ((counter - 97) + 10);
        }
        for (counter = 0; counter < 10; counter++) {
            ENCODE_TABLE[counter] = (byte) (counter + 48);
        }
        for (counter = 10; counter <= 15; counter++) {
            ENCODE_TABLE[counter] = (byte) ((counter + 65) - 10);
        }
    }
}
