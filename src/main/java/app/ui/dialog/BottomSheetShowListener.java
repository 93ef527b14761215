/*
 * Forces a bottom-sheet dialog to open fully expanded when it is shown. The listener keeps the
 * dialog it was built for and, on show, looks up that dialog's sheet container and sets its
 * behavior to expanded with the collapsed state skipped.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taoxijuxs.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final ExpandedBottomSheetFragment host;
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(ExpandedBottomSheetFragment host, BottomSheetDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    // Decodes an obfuscated string constant.
    private static String decryptText(String s) {
        StringBuilder b = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            b.append((char)((i % 4 == 0) ? (c ^ 0x414AD)
                    : (i % 4 == 1) ? (c ^ 0x58650E45)
                    : (i % 4 == 2) ? (c ^ 0x77C9C55D)
                    : (char) ~c));
        }
        return b.toString();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The lookup uses the dialog stored at construction, not the interface passed in, so both
        // must refer to the same dialog.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With collapse skipped, a downward drag from expanded goes to hidden instead of stopping
        // at the peek height.
        behavior.setSkipCollapsed(true);
    }
}
