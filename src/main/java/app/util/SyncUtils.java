package app.util;

/**
 * Steps run before synced history or favourites are merged. The first commit shows only their
 * calls, not what they do, so they do nothing here.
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
