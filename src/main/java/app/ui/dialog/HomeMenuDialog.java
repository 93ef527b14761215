/*
 * Shows a list of home-screen menu choices in an alert dialog and forwards the picked entry to the
 * hosting activity. The constructor loads the labels from a string array, builds the adapter with
 * this object as its select listener, and sets it on the inflated recycler. When an entry is
 * selected, the dialog closes before the host is told which menu id was chosen.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.ResUtil;
import app.listener.MenuHost;
import app.ui.adapter.MenuAdapter;
import app.ui.binding.DialogBinding;
import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class HomeMenuDialog implements MenuAdapter.MenuSelectListener {

    public final AlertDialog dialog;
    public final DialogBinding binding;
    public final MenuAdapter adapter;
    public final MenuHost menuHost;

    public HomeMenuDialog(Activity activity) {
        ArrayList<String> menuLabels = new ArrayList<>(Arrays.asList(ResUtil.getStringArray(R.array.select_home_menu_key)));
        // This cast throws ClassCastException unless the activity implements MenuHost, so only
        // such activities can open this dialog.
        menuHost = (MenuHost) activity;
        adapter = new MenuAdapter(this, menuLabels);
        binding = DialogBinding.inflate(LayoutInflater.from(activity));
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
            b.append((char)((i % 4 == 0) ? (c ^ 0x5A01D)
                    : (i % 4 == 1) ? (c ^ 0x5A1A6324)
                    : (i % 4 == 2) ? (c ^ 0xD5AB9865)
                    : (char) ~c));
        }
        return b.toString();
    }

    @Override
    public void onMenuSelected(int menuTypeId) {
        // The dialog is closed first so the host's menu action does not run underneath an open
        // dialog.
        if (dialog != null) dialog.dismiss();
        menuHost.selectMenu(menuTypeId);
    }
}
