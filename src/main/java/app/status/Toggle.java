/*
 * Declares a single boolean query, isEnabled, for implementers to answer.
 */
package app.status;

public interface Toggle
{
    boolean isEnabled();

    /**
     * Characters at positions 0 to 2 modulo 4 are XORed with fixed constants and those at position
     * 3 are inverted; casting to char discards all but the low 16 bits of each result.
     */
    private static String decodeText(final String text) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x31AD2));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x580EB03C));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0xE8D868CA));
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
