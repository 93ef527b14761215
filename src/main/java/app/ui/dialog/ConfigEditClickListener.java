/*
 * Handles clicks for a config-editing dialog, and the mode fixed at construction picks the action.
 * Mode 0 requests a runtime permission through the dialog's activity and hands the result to a
 * dispatcher built around the dialog. Every other mode reads the name and URL inputs, updates or
 * deletes the stored config, reports the resulting config to the dialog's listener and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.input.content.CallbackDispatcher;
import com.permissionx.guolindev.PermissionX;

import com.tornerix.android.tv.bean.Config;

public final class ConfigEditClickListener implements View.OnClickListener {

    public final ConfigDialog dialog;
    public final int mode;

    public ConfigEditClickListener(ConfigDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    // Decodes an obfuscated string constant.
    private static String decryptText(String s) {
        StringBuilder b = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            b.append((char)((i % 4 == 0) ? (c ^ 0x4F706)
                    : (i % 4 == 1) ? (c ^ 0x59E09CF7)
                    : (i % 4 == 2) ? (c ^ 0xAEB2EA08)
                    : (char) ~c));
        }
        return b.toString();
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                PermissionX.init(dialog.activity)
                        .permissions(decryptText("").intern())
                        .request(new CallbackDispatcher(dialog, 9));
                break;
            default:
                // Both inputs are trimmed, so input made only of whitespace counts as empty in the
                // checks below.
                String name = dialog.binding.nameInput.getText().toString().trim();
                String url = com.bumptech.glide.AppFileHelpers.configUrl(dialog.binding.urlInput.getText().toString().trim());
                // When editing, the entry found under the original URL and type gets the new URL.
                // If the new URL is empty, the entry under the original URL is then deleted.
                if (dialog.editing) Config.find(dialog.url, dialog.type).url(url).update();
                if (url.isEmpty()) Config.delete(dialog.url, dialog.type);
                // A blank name uses the URL-only lookup, otherwise the name is passed too. The
                // listener receives the found config either way.
                if (name.isEmpty()) dialog.listener.onConfigSaved(Config.find(url, dialog.type));
                else dialog.listener.onConfigSaved(Config.find(url, name, dialog.type));
                dialog.dialog.dismiss();
                break;
        }
    }
}
