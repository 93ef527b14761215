/*
 * Handles long presses for two screens, selected by an integer type. Type 0 shows the live dialog
 * on a LiveActivity and hides its controls. Any other type starts an intent on a
 * SettingPlayerActivity when AppSettings.canLaunch() allows it. Each branch casts the stored
 * activity, so the type must match the activity passed in or a ClassCastException follows.
 */
package app.settings.listener;

import android.content.Intent;
import android.view.View;

import com.tornerix.android.tv.ui.activity.LiveActivity;
import com.tornerix.android.tv.ui.activity.SettingPlayerActivity;

import base.BaseActivity;
import app.prefs.AppSettings;
import dialogs.LiveDialog;

public final class SettingLongClickListener implements View.OnLongClickListener {
    
    /**
     * type picks the branch; 0 needs a LiveActivity, and any other value needs a
     * SettingPlayerActivity.
     */
    public SettingLongClickListener(final BaseActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        switch (this.type) {
            default: {
                final SettingPlayerActivity settingPlayerActivity = (SettingPlayerActivity)this.activity;
                if (AppSettings.canLaunch()) {
                    settingPlayerActivity.startActivity(new Intent(xorDecode("").intern()));
                }
                // canLaunch() is called a second time, and its result is returned, so the press
                // counts as handled only when that call is true.
                return AppSettings.canLaunch();
            }
            case 0: {
                final LiveActivity liveActivity = (LiveActivity)this.activity;
                new LiveDialog(liveActivity).show();
                // Controls are hidden after the dialog is shown; the press is always consumed.
                liveActivity.hideControl();
                return true;
            }
        }
    }
    
    // Decodes an obfuscated string literal.
    private static String xorDecode(final String input) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = input.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            // Same per-position scheme as the click listener: XOR at positions 0–2, complement at
            // position 3.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x3e5b8));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x58560dc7));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0x42fe5780));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }
    
    public final int type;
    public final BaseActivity activity;
}
