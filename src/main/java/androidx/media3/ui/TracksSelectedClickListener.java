/*
 * Forwards a dialog button click to lambda$setUpDialogView$1 of TrackSelectionDialogBuilder
 * through LibraryPrivateCall. The builder is the receiver, and the selection view, the dialog and
 * the button index are passed as arguments. Both references are final, so each listener stays tied
 * to the builder and view it was made with.
 */
package androidx.media3.ui;

import android.content.DialogInterface;

public final class TracksSelectedClickListener implements DialogInterface.OnClickListener {
    public final TrackSelectionDialogBuilder dialogBuilder;
    public final TrackSelectionView selectionView;

    public TracksSelectedClickListener(TrackSelectionDialogBuilder trackSelectionDialogBuilder, TrackSelectionView trackSelectionView) {
        this.dialogBuilder = trackSelectionDialogBuilder;
        this.selectionView = trackSelectionView;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String vo(String str) {
        // Per-position char mapping by index mod 4; output length equals input length.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x271b4));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x56acfc5e));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x7715d061));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i goes through unchanged, so the target method decides what each button
        // does.
        androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.ui.TrackSelectionDialogBuilder", "lambda$setUpDialogView$1", this.dialogBuilder, this.selectionView, dialogInterface, i);
    }
}
