/*
 * Shows a language list in an alert dialog and reports the chosen value to the hosting activity.
 * Unlike the home menu, this class inflates its own layout and builds the binding by hand. It
 * finds the recycler by id, throws with the resource name appended if the recycler is absent, and
 * casts the root to LinearLayout. On selection the dialog is dismissed first, and then the host
 * receives the language value.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.ResUtil;
import app.listener.LanguageHost;
import app.ui.adapter.LanguageAdapter;
import app.ui.binding.DialogBinding;
import androidx.viewbinding.ViewBindings;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class LanguageDialog implements LanguageAdapter.LanguageSelectListener {

    public final AlertDialog dialog;
    public final DialogBinding binding;
    public final LanguageAdapter adapter;
    public final LanguageHost host;

    public LanguageDialog(Activity activity) {
        ArrayList<String> menuLabels = new ArrayList<>(Arrays.asList(ResUtil.getStringArray(R.array.select_language)));
        // The activity must implement LanguageHost, or this cast throws ClassCastException.
        host = (LanguageHost) activity;
        adapter = new LanguageAdapter(this, menuLabels);
        // Inflating with no parent and without attaching leaves the root free, so the dialog
        // builder can adopt it as its view below.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null, false);
        CustomRecyclerView recycler = (CustomRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
        // A layout without the recycler id fails here, with the id's resource name in the message,
        // rather than with a null dereference later.
        if (recycler == null) {
            String resourceName = root.getResources().getResourceName(R.id.recycler);
            throw new NullPointerException(decryptText("").intern().concat(resourceName));
        }
        binding = new DialogBinding((LinearLayout) root, recycler, 2);
        binding.recycler.setAdapter(adapter);
        dialog = new MaterialAlertDialogBuilder(activity, 0)
                .setView(binding.getRoot())
                .create();
    }

    // Decodes an obfuscated string constant.
    private static String decryptText(String s) {
        StringBuilder b = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            b.append((char)((i % 4 == 0) ? (c ^ 0x54015)
                    : (i % 4 == 1) ? (c ^ 0x59FC4C5A)
                    : (i % 4 == 2) ? (c ^ 0x164D9486)
                    : (char) ~c));
        }
        return b.toString();
    }

    @Override
    public void onLanguageSelected(int language) {
        dialog.dismiss();
        host.onLanguage(language);
    }
}
