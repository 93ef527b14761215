/*
 * Provides a shared comparator that hands each comparison to the SlidingPercentile helper
 * lambda$static$1 through LibraryPrivateCall, and returns that helper's result as the ordering.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.Comparator;

public final class SampleValueComparator implements Comparator<Object> {
    /**
     * The comparator has no fields, so this one instance can be reused for every comparison.
     */
    public static final SampleValueComparator INSTANCE = new SampleValueComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // This matches SampleIndexComparator except for the helper name, so the two comparators
        // can order the same objects differently. The result is cast to Integer and unboxed, so a
        // null result throws NullPointerException.
        return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.upstream.SlidingPercentile", "lambda$static$1", null, obj, obj2);
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3b0fd));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x58463790));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xe8e2f859));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
