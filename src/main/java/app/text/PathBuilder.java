/*
 * Supplies StringBuilders that already hold the given text, for callers to append the rest. The
 * eight one-argument methods are identical, each returning a new builder holding the prefix. The
 * two two-argument methods append the second string after the first.
 */
package app.text;

/**
 * StringBuilder factories that R8 outlined from string concatenations; callers append the rest.
 */
public final class PathBuilder {

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startPath(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * For example, concat("a/", "b") returns a builder holding "a/b"; a null second is appended as
     * "null", while a null first throws.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
