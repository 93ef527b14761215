/*
 * Declares a provider contract: getEntries returns TimeListener entries, createCipher yields
 * another CipherProvider and getKeyClass reports a key class.
 */
package app.crypto.provider;

import app.time.TimeListener;

public interface CipherProvider
{
    TimeListener[] getEntries();

    CipherProvider createCipher();

    Class<?> getKeyClass();

    /**
     * Transforms text by position modulo 4: three positions are XORed with fixed constants and the
     * fourth is bitwise-inverted, and the char cast keeps only the low 16 bits of each constant.
     */
    private static String decodeText(final String text) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x4D4DD));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x59D30482));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0xA08CDD2B));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }
}
