/*
 * Holds a set of numeric tuning values whose defaults are set in the constructor; a shared
 * instance is created when the class loads, though the public constructor allows further
 * instances.
 */
package app.drawing;

import android.os.Build;

public final class RenderConfig {
    public static final RenderConfig INSTANCE = new RenderConfig();

    public float flingThreshold;
    public long lastUpdateTime;
    public float minDelta;
    public int capacity;
    public int bufferSize;

    public RenderConfig() {
        this.bufferSize = 16;
        // The buffer size starts at 16 and is raised to 32 on API level 19 (KitKat) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) this.bufferSize = 32;

        this.flingThreshold = 0.3F;
        this.lastUpdateTime = 0L;
        this.capacity = 50;
        this.minDelta = 0.01F;
    }

    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x3aaa0)); break;
                case 1: sb.append((char)(chars[i] ^ 0x5845a9c4)); break;
                case 2: sb.append((char)(chars[i] ^ 0xe8b5ec59)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
