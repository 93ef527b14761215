package app.util;

/** Why {@code App.exit} ends the process. */
public enum ExitReason {
    DEFAULT
}
