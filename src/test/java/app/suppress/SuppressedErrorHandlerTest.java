package app.suppress;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SuppressedErrorHandlerTest {

    /** Where no old Android SDK level is found, the suppressed error is added to the cause. */
    @Test
    public void addsTheSuppressedError() {
        Throwable cause = new IllegalStateException();
        Throwable suppressed = new RuntimeException();
        new SuppressedErrorHandler().addSuppressed(cause, suppressed);
        assertArrayEquals(new Throwable[] {suppressed}, cause.getSuppressed());
    }
}
