/*
 * Keeps the dialog created by the superclass in dialog and attaches BottomSheetShowListener before
 * returning it, so the listener runs each time the sheet is shown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Base of the bottom-sheet dialogs: they open fully expanded (BottomSheetShowListener).
public class ExpandedBottomSheetFragment extends BottomSheetDialogFragment {

    public BottomSheetDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));
        return dialog;
    }
}
