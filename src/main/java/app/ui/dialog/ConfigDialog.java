/*
 * Builds the config edit dialog once in the constructor and shows it on demand. The host activity
 * must implement Listener because the constructor casts it. Typing in the URL field goes through
 * ConfigUrlWatcher, which reads and writes prefixPending and appends to the binding's field. The
 * positive and storage views get ConfigEditClickListener with kinds 1 and 0. Callers set type and
 * url before show; a non-null url fills the field and turns editing on.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Config;

// The config-URL edit dialog: a name and a URL field, a save button and a permission button.
public final class ConfigDialog {

    public final FragmentActivity activity;
    public final Binding binding;
    public final AlertDialog dialog;
    public final Listener listener;
    public boolean editing;
    /**
     * Starts true so the watcher can check the first text typed. The watcher clears it and sets it
     * again when the field is emptied.
     */
    public boolean prefixPending = true;
    // The config type, and the URL of the config being edited.
    public int type;
    public String url;

    public ConfigDialog(FragmentActivity activity) {
        this.activity = activity;
        // Casting here makes a host without Listener fail with a ClassCastException when the
        // dialog is built, not later when saving.
        this.listener = (Listener) activity;
        this.binding = new Binding((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_config, null, false));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.root).create();
        binding.urlInput.addTextChangedListener(new ConfigUrlWatcher(this));
        binding.positive.setOnClickListener(new ConfigEditClickListener(this, 1));
        binding.storage.setOnClickListener(new ConfigEditClickListener(this, 0));
    }

    public void show() {
        // setText fires ConfigUrlWatcher, so a URL longer than one character clears prefixPending
        // before the dialog opens. When url is null, the field keeps whatever it last held and
        // editing becomes false.
        if (url != null) binding.urlInput.setText(url);
        editing = url != null;
        dialog.show();
    }

    public interface Listener {

        void onConfigSaved(Config config);
    }

    public static final class Binding {

        public final LinearLayout root;
        public final EditText nameInput;
        public final EditText urlInput;
        public final TextView positive;
        public final View storage;

        Binding(LinearLayout root) {
            this.root = root;
            this.nameInput = root.findViewById(R.id.name);
            this.urlInput = root.findViewById(R.id.url);
            this.positive = root.findViewById(R.id.positive);
            this.storage = root.findViewById(R.id.storage);
        }
    }
}
