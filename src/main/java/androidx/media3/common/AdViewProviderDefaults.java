package androidx.media3.common;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdViewProviderDefaults {
    // Decodes a string masked per character position.
    private static String Lm(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Index mod 4 picks one of three XOR masks or a full bit flip, truncated to 16 bits
            // per char.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x44f9a));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x587efb09));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xb8a17b44));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * The provider argument is never read, so null is accepted and every call returns the same
     * empty list.
     */
    public static List getAdOverlayInfos(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
