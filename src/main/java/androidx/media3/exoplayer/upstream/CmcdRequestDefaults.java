package androidx.media3.exoplayer.upstream;

import androidx.media3.common.C;

import com.google.common.collect.ImmutableListMultimap;

public final class CmcdRequestDefaults {
    /**
     * The request config is ignored. Every caller gets the same shared empty multimap.
     */
    public static ImmutableListMultimap<String, String> getCustomData(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableListMultimap.of();
    }

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig requestConfig, String key) {
        // Every key is included, whatever the config or key string, including null.
        return true;
    }

    public static int getRequestedMaximumThroughputKbps(CmcdConfiguration.RequestConfig requestConfig, int throughputKbps) {
        // Returns C.RATE_UNSET_INT for every input. The int argument never changes the result.
        return C.RATE_UNSET_INT;
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3f818));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5861d443));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x507bb378));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
