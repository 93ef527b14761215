package androidx.media3.ui;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

public final class OoOoOo0O0o0oO0o0 implements View.OnClickListener {
    public final Object OoOoOo0O0o0oO0o0;
    public final Player oOoOo0O0Oo0o0OoO;
    public final TrackGroup OoOoO0O0o0oOoO0O;
    public final Object OoOo0oO0o0o0oOo0;

    public OoOoOo0O0o0oO0o0(Object trackSelectionAdapter, Player player, TrackGroup trackGroup, Object trackInformation) {
        this.OoOoOo0O0o0oO0o0 = trackSelectionAdapter;
        this.oOoOo0O0Oo0o0OoO = player;
        this.OoOoO0O0o0oOoO0O = trackGroup;
        this.OoOo0oO0o0o0oOo0 = trackInformation;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String bNT(String str) {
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
        androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.ui.PlayerControlView$TrackSelectionAdapter", "lambda$onBindViewHolder$0", this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0, view);
    }
}
