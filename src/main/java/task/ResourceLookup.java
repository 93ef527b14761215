package task;

// The background task a dialog button starts (app.ui.click.DialogClickHandler); it does no work.
public final class ResourceLookup {

    public static final Runnable TASK = () -> {
    };
}
