package animation.sequence;

public final class TextJoiner {

    public static String join(String outfour, String extra) {

        return outfour + extra;
    }


}
