/*
 * Provides a shared comparator that hands each comparison to the SlidingPercentile helper
 * lambda$static$0 through LibraryPrivateCall, and returns that helper's result as the ordering.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.Comparator;

public final class SampleIndexComparator implements Comparator<Object> {
    /**
     * The comparator has no fields, so this one instance can be reused for every comparison.
     */
    public static final SampleIndexComparator INSTANCE = new SampleIndexComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both objects are passed as given, after a null third argument. The result is cast to
        // Integer and unboxed, so a null result throws NullPointerException and a non-Integer
        // result throws ClassCastException.
        return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.upstream.SlidingPercentile", "lambda$static$0", null, obj, obj2);
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3bb03));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x584782bd));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xe5d30e8));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
