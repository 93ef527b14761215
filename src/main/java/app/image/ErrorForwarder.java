package app.image;

/**
 * Hands the message of a failure on to its callback (ArgumentDispatcher kind 20).
 */
public class ErrorForwarder {

    public final Callback callback;

    public ErrorForwarder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void error(String message);
    }
}
