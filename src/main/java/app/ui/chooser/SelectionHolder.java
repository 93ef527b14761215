package app.ui.chooser;

import android.widget.Spinner;

// A spinner with the position to select once it is laid out.
public class SelectionHolder {

    public Spinner spinner;
    public int position;

    // Resets the outer holder's spinner to its first entry.
    public static class SelectionHolderInner {

        public SelectionHolder outer;
    }

    public interface Listener {
    }
}
