/*
 * Final checked exception, a subtype of GeneralSecurityException, that is built from either a
 * message or a wrapped cause.
 */
package app.collect.model;

import java.security.GeneralSecurityException;

public final class CryptoException extends GeneralSecurityException {

    public CryptoException(String msg) {
        super(msg);
    }

    /**
     * Following Throwable's cause constructor, the message becomes the cause's toString, or null
     * when the cause is null.
     */
    public CryptoException(Throwable e) {
        super(e);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // Per index modulo 4, three positions XOR a constant and the fourth complements the char,
        // truncated to 16 bits.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x46f5c));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0x588c2dea));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0xea7e63ec));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

}
