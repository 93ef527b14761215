package dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.dialog.ProxyDialog;

/** Watches the proxy dialog's text (like UserAgentWatcher for the user-agent dialog): typed text ends the auto-fill, an emptied field allows it again. */
public final class ProxyTextWatcher implements TextWatcher {
    public final ProxyDialog owner;

    public ProxyTextWatcher(ProxyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 1) {
            owner.autoFillPending = false;
        } else if (s.length() == 0) {
            owner.autoFillPending = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
