/*
 * Collects text decoded from UTF-8 into a StringBuilder shared with the Jetty Utf8Appendable
 * superclass, which writes the decoded chars into it. reset clears both the decoder state and the
 * text, and toString checks the decoder state before returning the collected text.
 */
package app.attribute;

import org.eclipse.jetty.util.Utf8Appendable;

public final class Utf8StringBuilder extends Utf8Appendable {

    private final StringBuilder buffer;

    public Utf8StringBuilder() {
        this(new StringBuilder());
    }

    public Utf8StringBuilder(int capacity) {
        this(new StringBuilder(capacity));
    }

    /**
     * Handing the same builder to super and keeping it here lets length, reset and toString act on
     * exactly what the superclass appended.
     */
    private Utf8StringBuilder(StringBuilder buffer) {
        super(buffer);
        this.buffer = buffer;
    }

    public final int length() {
        return this.buffer.length();
    }

    public final void reset() {
        // State 0 is the decoder's starting state; resetting it along with the text keeps a
        // half-read byte sequence from carrying over into new input.
        _state = 0;
        this.buffer.setLength(0);
    }

    /**
     * The state check runs first, so text is returned only after the superclass has accepted its
     * current decoding state.
     */
    public final String toString() {
        checkState();
        return this.buffer.toString();
    }

    /**
     * Same per-position mapping by index mod 4, but it calls toCharArray again at every step of
     * the loop.
     */
    private static String decode(String decodeString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < decodeString.toCharArray().length; i++) {
            switch (i % 4) {
                case 0:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x51b89));
                    break;
                case 1:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x59ee4e6a));
                    break;
                case 2:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0xe1d972ac));
                    break;
                default:
                    decodedString.append((char) (~decodeString.toCharArray()[i]));
            }
        }
        return decodedString.toString();
    }
}
