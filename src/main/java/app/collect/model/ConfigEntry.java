/*
 * Holds a fixed pairing of a string key with a Parameters object and exposes it through the
 * ConfigRegistry.Config interface. Both fields are public and final, and the final getters return
 * them unchanged. toString places the key and the site between fixed pieces of text.
 */
package app.collect.model;

import app.config.ConfigRegistry;
import app.config.Parameters;

public class ConfigEntry implements ConfigRegistry.Config {

    /**
     * Assigned once in the constructor and never reassigned. getKey hands back this same
     * reference.
     */
    public final String key;
    public final Parameters site;

    public ConfigEntry(String key, Parameters site) {
        this.key = key;
        this.site = site;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final Parameters getSite() {
        return site;
    }

    @Override
    public String toString() {

        // Appends a decoded prefix, the key, a decoded separator, the site and a decoded suffix. A
        // null key or site is appended as "null". intern returns the pooled instance of each
        // decoded piece.
        return new StringBuilder(decode("").intern()).append(key).append(decode("").intern()).append(site).append(decode("").intern()).toString();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // Each char is transformed according to its position modulo 4. Positions 0 to 2 are XORed
        // with their own constant, and position 3 is bitwise complemented. The char cast keeps
        // only the low 16 bits.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x35b30));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0x581f947c));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0x1f80372b));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

}
