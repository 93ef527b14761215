package app.settings.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.dialog.ProxyDialog;

/** The proxy dialog's keyboard action: the IME's done key presses the positive button. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ProxyDialog owner;
    public final int kind;

    public EditorActionListener(ProxyDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        owner.binding.positive.performClick();
        return true;
    }
}
