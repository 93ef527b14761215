package androidx.media3.exoplayer;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

/**
 * A supplier keyed by an int code. The three shared instances cover codes 0, 1 and 2, so callers
 * can reuse them instead of allocating new ones.
 */
public final class DefaultComponentSupplier implements Supplier<Object> {
    public static final DefaultComponentSupplier NEW_LOAD_CONTROL = new DefaultComponentSupplier(0);
    public static final DefaultComponentSupplier SESSION_ID_GENERATOR = new DefaultComponentSupplier(1);
    public static final DefaultComponentSupplier SESSION_ID_GENERATOR_SUPPLIER = new DefaultComponentSupplier(2);
    public final int type;

    public DefaultComponentSupplier(int type) {
        this.type = type;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Code 0 builds a new DefaultLoadControl on every call, code 1 defers to
        // DefaultPlaybackSessionManager, and code 2 hands out the shared code-1 supplier.
        // Any other code ends in IllegalStateException and returns nothing.
        int i = this.type;
        if (i == 0) {
            return new DefaultLoadControl();
        }
        if (i == 1) {
            return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
        }
        if (i == 2) {
            return SESSION_ID_GENERATOR;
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
