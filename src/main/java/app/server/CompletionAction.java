package app.server;

/** The owner of a server callback: what runs once the callback's work is done. */
public interface CompletionAction extends Runnable {
}
