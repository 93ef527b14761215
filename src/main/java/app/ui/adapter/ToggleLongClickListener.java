/*
 * Handles a long click on one row of a ButtonAdapter, with the row index fixed at construction. It
 * reads the AppConfig flag for that index, inverts it, writes the result to five preference
 * entries and redraws every row.
 */
package app.ui.adapter;

import android.view.View;

import app.prefs.Prefs;
import app.prefs.AppConfig;

public final class ToggleLongClickListener implements android.view.View.OnLongClickListener {

    public final ButtonAdapter owner;
    public final int position;

    // Inverts the setting for this position, stores it under each key and refreshes the list.
    @Override
    public final boolean onLongClick(View view) {
        ButtonAdapter adapter = this.owner;
        int i = this.position;
        adapter.getClass();
        // Indices 0 to 4 each read their own flag, and any other index reads false, so it always
        // yields true. For example, index 2 with isThird true gives false.
        boolean enabled = (i == 0 ? AppConfig.isFirst() : i == 1 ? AppConfig.isSecond() : i == 2 ? AppConfig.isThird() : i == 3 ? AppConfig.isFourth() : i == 4 ? AppConfig.isFifth() : false) ^ true;
        Prefs.put(decode("").intern(), Boolean.valueOf(enabled));
        Prefs.put(decode("").intern(), Boolean.valueOf(enabled));
        Prefs.put(decode("").intern(), Boolean.valueOf(enabled));
        Prefs.put(decode("").intern(), Boolean.valueOf(enabled));
        Prefs.put(decode("").intern(), Boolean.valueOf(enabled));
        // Every row is refreshed, not just this one, because all five stored values change
        // together.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        // Returning true marks the long click as consumed.
        return true;
    }

    public ToggleLongClickListener(ButtonAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mod = i % 4;
            if (mod == 0) {
                sb.append((char) (chars[i] ^ 0x25d64));
            } else if (mod == 1) {
                sb.append((char) (chars[i] ^ 0x56a0d461));
            } else if (mod == 2) {
                sb.append((char) (chars[i] ^ 0x45a43d72));
            } else {
                sb.append((char) ~chars[i]);
            }
        }
        return sb.toString();
    }
}
