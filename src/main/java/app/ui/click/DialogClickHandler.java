/*
 * Handles dialog button presses for an activity. Kind 0 copies the crash error details from the
 * activity's intent to the clipboard and shows a toast. Any other kind starts ResourceLookup.TASK
 * on a new thread.
 */
package app.ui.click;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import task.ResourceLookup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.Toast;


import com.taoxijuxs.R;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;
    /**
     * 0 selects the clipboard copy, and every other value starts the background task.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                // Copy the error details to the clipboard.
                AppCompatActivity a = activity;
                String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(a, a.getIntent());
                // The service name comes from decodeXorText. getSystemService can return null, and
                // the check below then skips both the copy and the toast.
                ClipboardManager clipboard = (ClipboardManager) a.getSystemService(decodeXorText("")
                        .intern());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(a.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label),
                            details));
                    Toast.makeText(a,
                            R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // The task runs on a fresh thread, so onClick returns without waiting for it.
                new Thread(ResourceLookup.TASK).start();
            }
        }
    }

    /**
     * Uses the same per-index XOR and complement scheme as ClickHandler's, with different keys.
     */
    private static String decodeXorText(String s) {
        char[] chars = s.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char c;
            switch (i % 4) {
                case 0 -> c = (char) (chars[i] ^ 0x2d0e1);
                case 1 -> c = (char) (chars[i] ^ 0x56cb0b69);
                case 2 -> c = (char) (chars[i] ^ 0xe0b7ff88);
                default -> c = (char) ~chars[i];
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public DialogClickHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
