/*
 * Compares a local Big5 state-machine table with the library's Big5SMModel. It checks the byte
 * class of all 256 byte values, the character length of each of five classes, and the next state
 * for every class and state pair over three states.
 */
package app.config.tables;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Big5SMModelTest {

    /** The Big5 tables classify every byte and step every state like juniversalchardet's model. */
    @Test
    public void classifiesAndStepsLikeTheBig5Model() {
        Big5SMModel table = new Big5SMModel();
        org.mozilla.universalchardet.prober.statemachine.Big5SMModel reference =
                new org.mozilla.universalchardet.prober.statemachine.Big5SMModel();
        for (int b = 0; b < 256; b++) {
            // The int loop is cast to byte, so values 128 to 255 are compared as negative bytes
            // and the high lead bytes are covered too.
            assertEquals("byte " + b, reference.getClass((byte) b), table.getClass((byte) b));
        }
        for (int cls = 0; cls < 5; cls++) {
            assertEquals(reference.getCharLen(cls), table.getCharLen(cls));
            for (int state = 0; state < 3; state++) {
                assertEquals(reference.getNextState(cls, state), table.getNextState(cls, state));
            }
        }
    }
}
