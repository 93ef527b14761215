/*
 * Presents leanback rows of cards with a fixed gap between cards, and with shadows, select dimming
 * and kept child foreground turned off. The no-argument form uses an 8 dp gap and no focus zoom;
 * the other form takes the gap in dp and uses the small focus zoom.
 */
package app.ui.presenter;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import app.util.ResUtil;

public final class SpacedRowPresenter extends ListRowPresenter {

    public final int spacing;
    public final int zoomFactor;

    public SpacedRowPresenter() {
        // 0 is leanback's no-zoom focus factor; the other constructor's 1 is the small zoom.
        super(0);
        this.spacing = 8;
        this.zoomFactor = 0;
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
        setKeepChildForeground(false);
    }

    public SpacedRowPresenter(int spacing) {
        super(1);
        this.spacing = spacing;
        this.zoomFactor = 1;
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
        setKeepChildForeground(false);
    }

    // Applies the spacing between the cards of a row.
    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        // The super call creates the row's grid view first, and the spacing is then set on it. The
        // gap is converted from dp, so 8 dp at density 2 gives 16 px.
        super.initializeRowViewHolder(holder);
        ((ListRowPresenter.ViewHolder) holder).getGridView().setHorizontalSpacing(ResUtil.dp2px(spacing));
    }

    /**
     * Changes each character by its position modulo 4: XOR with a constant at positions 0 to 2,
     * keeping the low 16 bits, and bitwise complement at position 3.
     */
    private static String unmaskHint(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 358820));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1510757024));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ -1570932804));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
