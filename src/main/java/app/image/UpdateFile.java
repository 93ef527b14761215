/*
 * Names the update download's file in the app's cache folder, passing cacheFolder a folder entry
 * name that is unmasked character by character from a stored string literal.
 */
package app.image;

import java.io.File;

public final class UpdateFile {
    public static final int defaultValue = 0;

    // Decodes an obfuscated string literal.
    private static String decodeCacheText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // Position mod 4 picks the mask: slots 0 to 2 XOR with int constants whose low 16 bits
            // survive the char cast, and slot 3 XORs with -1, which flips every bit of the char.
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3f222));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x58576f9b));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x44a57dbb));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ -1));
                    break;
            }
        }
        return sb.toString();
    }

    // The file the update download is written to, in the app's cache folder.
    public static File getFile() {
        // intern returns the pooled copy of the unmasked name, and each call builds its File anew.
        return com.bumptech.glide.AppFileHelpers.cacheFolder(decodeCacheText("").intern());
    }
}
