/*
 * Declares no abstract methods; it only holds a private static decoder that can be called just
 * from inside this interface.
 */
package app.shadow;

/**
 * Holds an XOR decoder for string constants.
 */
public interface XorStringHelper {

    /**
     * Index modulo 4 picks the step: XOR with one of three keys for 0 to 2, and complement for 3.
     * The char cast keeps the low 16 bits.
     */
    private static String decodeXor(String enc) {
        StringBuilder sb = new StringBuilder();
        char[] ch = enc.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x3CAB3));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x5849545E));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0x1155B942));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

}
