package click;

import android.view.View;

import app.prefs.AppSettings;
import app.ui.dialog.ProxyDialog;

/** The proxy dialog's positive button: keeps the typed proxy and closes the dialog. */
public final class ProxyConfirmListener implements View.OnClickListener {
    public final ProxyDialog owner;
    public final int kind;

    public ProxyConfirmListener(ProxyDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppSettings.putProxy(owner.binding.text.getText().toString().trim());
        owner.dialog.dismiss();
    }
}
