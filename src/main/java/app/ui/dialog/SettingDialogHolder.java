/*
 * Creates a vertical LinearLayout in code, starts it GONE, and uses it as the entire view of an
 * alert dialog that show displays.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tornerix.android.tv.ui.activity.SettingActivity;

/** A settings dialog whose content is a vertical container, hidden until its caller shows it. */
public final class SettingDialogHolder {
    public final Binding binding;
    public final AlertDialog alert;

    public SettingDialogHolder(SettingActivity activity) {
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // Because the container starts GONE, show displays an empty dialog until a caller adds
        // views and makes the container visible.
        container.setVisibility(View.GONE);
        this.binding = new Binding(container);
        this.alert = new MaterialAlertDialogBuilder(activity).setView(container).create();
    }

    public void show() {
        alert.show();
    }

    public static final class Binding {
        public final LinearLayout container;

        Binding(LinearLayout container) {
            this.container = container;
        }
    }
}
