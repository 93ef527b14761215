package androidx.media3.exoplayer;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

/**
 * A supplier keyed by an int code. The three shared instances cover codes 0, 1 and 2, so callers
 * can reuse them instead of allocating new ones.
 */
public final class oOoOoOo0oO0oO0o0_2 implements Supplier<Object> {
    public static final oOoOoOo0oO0oO0o0_2 oOoOo0O0Oo0o0OoO = new oOoOoOo0oO0oO0o0_2(0);
    public static final oOoOoOo0oO0oO0o0_2 OoOoO0O0o0oOoO0O = new oOoOoOo0oO0oO0o0_2(1);
    public static final oOoOoOo0oO0oO0o0_2 OoOo0oO0o0o0oOo0 = new oOoOoOo0oO0oO0o0_2(2);
    public final int OoOoOo0O0o0oO0o0;

    public oOoOoOo0oO0oO0o0_2(int i) {
        this.OoOoOo0O0o0oO0o0 = i;
    }

    @Override // androidx.media3.exoplayer.OoOo0O0O0o0o0OoO.oOoOoOo0oO0oO0o0_2
    public final Object get() {
        // Code 0 builds a new DefaultLoadControl on every call, code 1 defers to
        // DefaultPlaybackSessionManager, and code 2 hands out the shared code-1 supplier.
        // Any other code ends in IllegalStateException and returns nothing.
        int i = this.OoOoOo0O0o0oO0o0;
        if (i == 0) {
            return new DefaultLoadControl();
        }
        if (i == 1) {
            return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
        }
        if (i == 2) {
            return OoOoO0O0o0oOoO0O;
        }
        throw new IllegalStateException();
    }

    // Unmasks each character with a key chosen by its position.
    private static String cgt(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x54ded));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59fdbf47));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x1800242b));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
