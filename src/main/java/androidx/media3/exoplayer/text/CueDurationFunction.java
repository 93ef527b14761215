/*
 * Guava Function that maps a CuesWithTiming to its durationUs, boxed as a Long. It keeps no state,
 * so one shared instance is exposed for every caller.
 */
package androidx.media3.exoplayer.text;

import com.google.common.base.Function;

import androidx.media3.extractor.text.CuesWithTiming;

public final class CueDurationFunction implements Function<CuesWithTiming, Long> {

    /**
     * Stateless, so this single instance can be shared freely.
     */
    public static final CueDurationFunction INSTANCE = new CueDurationFunction();

    private static String aZR(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x4F9ED)); break;
                case 1: result.append((char) (chars[i] ^ 0x59E1091D)); break;
                case 2: result.append((char) (chars[i] ^ 0xB00429E7)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    @Override
    public final Long apply(CuesWithTiming input) {
        // The primitive long is autoboxed on return; a null input throws NullPointerException when
        // the field is read.
        return input.durationUs;
    }

}
