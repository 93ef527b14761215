/*
 * Supplies a fallback time-to-first-byte estimate for a bandwidth meter, and that estimate is
 * always reported as unknown rather than measured.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.C;

public final class BandwidthMeterDefaults {
    /**
     * The meter argument is never read, so a null meter does not throw here; the method returns
     * C.TIME_UNSET, the library's marker for an unset time, rather than a microsecond value.
     */
    public static long getTimeToFirstByteEstimateUs(BandwidthMeter bandwidthMeter) {
        return C.TIME_UNSET;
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
