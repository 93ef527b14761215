package core;

import android.view.View;

import app.ui.dialog.ProxyDialog;

/** The proxy dialog's negative button: closes the dialog. */
public final class ButtonClickListener implements View.OnClickListener {
    public final ProxyDialog owner;
    public final int kind;

    public ButtonClickListener(ProxyDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
