package app.util;

/**
 * Steps run before synced history or favourites are merged; here they do nothing.
 */
public final class SyncUtils {

    public static void prepare() {
    }

    public static void reset() {
    }

    public static void syncLocal() {
    }

    public static void syncRemote() {
    }

    public static void syncSettings() {
    }
}
