package androidx.media3.exoplayer.upstream;

import com.google.common.collect.ImmutableListMultimap;

public final class CmcdRequestDefaults {
    /**
     * The request config is ignored. Every caller gets the same shared DEFAULT settings object.
     */
    public static ImmutableListMultimap<String, String> getDefaultSettings(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableListMultimap.of();
    }

    public static boolean shouldIncludeKey(CmcdConfiguration.RequestConfig requestConfig, String str) {
        // Every key is included, whatever the config or key string, including null.
        return true;
    }

    public static int getBitrateOverride(CmcdConfiguration.RequestConfig requestConfig, int i) {
        // Returns Integer.MIN_VALUE + 1 (-2147483647) for every input. The int argument never
        // changes the result.
        return -2147483647;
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
