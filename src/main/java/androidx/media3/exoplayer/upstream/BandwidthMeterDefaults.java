package androidx.media3.exoplayer.upstream;

public final class BandwidthMeterDefaults {
    /**
     * The meter argument is ignored and the same constant is always returned.
     */
    public static long getNoEstimateBitrate(BandwidthMeter bandwidthMeter) {
        // Equals Long.MIN_VALUE + 1, one above the smallest long.
        return -9223372036854775807L;
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x2614f));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x56a148c3));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x46f66762));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
