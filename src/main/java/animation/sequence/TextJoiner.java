/*
 * Concatenates two strings, with prefix placed before extra, using Java's + operator.
 */
package animation.sequence;

public final class TextJoiner {

    public static String join(String prefix, String extra) {

        return prefix + extra;
    }


}
