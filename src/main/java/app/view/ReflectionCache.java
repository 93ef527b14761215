/*
 * Holds static state shared across the process: a flag, a cached reflective Method, and a lock
 * object that callers can synchronize on while reading or filling them.
 */
package app.view;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static boolean initialized;
    /**
     * Static and final, so every caller that synchronizes on it uses the same monitor.
     */
    public final static Object lock = new Object();
    public static Method cachedMethod;

    /**
     * XORs positions 0 to 2 of each group of four chars with fixed keys and complements position
     * 3.
     */
    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x48dd3));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x588fc95f));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0xef3d615a));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }


}
