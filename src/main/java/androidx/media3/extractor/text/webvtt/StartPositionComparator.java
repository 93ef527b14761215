/*
 * Orders two kinds of WebVTT objects by start position, with the ordering fixed by the mode given
 * at construction; ELEMENTS and CUE_INFOS are the two shared instances. Mode 0 hands both objects
 * to a static method of WebvttCueParser$Element through LibraryPrivateCall, while every other mode
 * reads the start times of two WebvttCueInfo objects and compares them directly.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class StartPositionComparator implements Comparator {
    public static final StartPositionComparator ELEMENTS = new StartPositionComparator(0);
    public static final StartPositionComparator CUE_INFOS = new StartPositionComparator(1);
    public final int mode;

    public StartPositionComparator(int mode) {
        this.mode = mode;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String bqx(String str) {
        // Maps each char by its index mod 4, XOR with one of three keys or a bitwise complement,
        // so the output has the input's length.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x560df));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5a098a06));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x9f0eac05));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Mode 0 orders cue parser elements, any other mode orders cue infos.
        switch (this.mode) {
            case 0:
                // The delegated result is cast to Integer and unboxed, so a null result would
                // throw NullPointerException.
                return (Integer) androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.extractor.text.webvtt.WebvttCueParser$Element", "lambda$static$0", null, obj, obj2);
            default:
                // Long.compare gives the sign without subtracting two longs; start times 2,000,000
                // and 1,000,000 give 1, so earlier cues sort first.
                return Long.compare(((WebvttCueInfo) obj).startTimeUs, ((WebvttCueInfo) obj2).startTimeUs);
        }
    }
}
