package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class oOoOoOoOoOoOoO0o_2 implements Comparator {
    public static final oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO = new oOoOoOoOoOoOoO0o_2(0);
    public static final oOoOoOoOoOoOoO0o_2 OoOoO0O0o0oOoO0O = new oOoOoOoOoOoOoO0o_2(1);
    public final int OoOoOo0O0o0oO0o0;

    public oOoOoOoOoOoOoO0o_2(int i) {
        this.OoOoOo0O0o0oO0o0 = i;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String bqx(String str) {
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
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                return (Integer) androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.extractor.text.webvtt.WebvttCueParser$Element", "lambda$static$0", null, obj, obj2);
            default:
                return Long.compare(((WebvttCueInfo) obj).startTimeUs, ((WebvttCueInfo) obj2).startTimeUs);
        }
    }
}
