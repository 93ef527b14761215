/*
 * Turns a click on a track row into a call to lambda$onBindViewHolder$0 of
 * PlayerControlView$TrackSelectionAdapter, made through LibraryPrivateCall. The four values
 * captured at construction are kept final and passed along unchanged with the clicked view, so one
 * listener is bound to one row's data.
 */
package androidx.media3.ui;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

public final class TrackItemClickListener implements View.OnClickListener {
    /**
     * Receives the delegated call, filling the slot that static calls elsewhere leave null.
     */
    public final Object trackSelectionAdapter;
    public final Player player;
    public final TrackGroup trackGroup;
    public final Object trackInformation;

    public TrackItemClickListener(Object trackSelectionAdapter, Player player, TrackGroup trackGroup, Object trackInformation) {
        this.trackSelectionAdapter = trackSelectionAdapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInformation = trackInformation;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String bNT(String str) {
        // Maps each char by index mod 4, either XOR with a key or complement, and keeps the
        // length.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x37cf0));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x582d2916));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x52a3826b));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments must follow the target method's parameter order: player, track group,
        // track information, then the clicked view.
        androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.ui.PlayerControlView$TrackSelectionAdapter", "lambda$onBindViewHolder$0", this.trackSelectionAdapter, this.player, this.trackGroup, this.trackInformation, view);
    }
}
