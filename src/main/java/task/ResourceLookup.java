package task;

// The background task a dialog button starts (app.ui.click.DialogClickHandler). The first commit
// keeps only its name; what it did is not known, so it does no work here.
public final class ResourceLookup {

    public static final Runnable TASK = () -> {
    };
}
