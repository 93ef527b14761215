/*
 * Specializes CardDelegateBase only by overriding updatePadding with an empty final body.
 * Everything else comes from the base class, including the shared bounds rectangle and the
 * accessors that throw.
 */
package app.cardview;

public final class ShadowButtonHelper extends CardDelegateBase {
    /**
     * Applies the same four-position transform cycle as its sibling classes, with its own keys,
     * and returns a string as long as its input.
     */
    private static String decode3(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            switch(i % 4) {
                case 0: {
                    builder.append(((char)(chars[i] ^ 0x40CC1)));
                    break;
                }
                case 1: {
                    builder.append(((char)(chars[i] ^ 0x5864252C)));
                    break;
                }
                case 2: {
                    builder.append(((char)(chars[i] ^ 0x5277E2B4)));
                    break;
                }
                default: {
                    builder.append(((char)(~chars[i])));
                }
            }
        }
        return builder.toString();
    }

    /**
     * The empty body means this class never recomputes padding. The final modifier adds nothing,
     * because the class itself is already final.
     */
    @Override
    public final void updatePadding() {
    }
}
