/*
 * Adds gaps between RecyclerView items by setting offsets from each item's adapter position. The
 * constructor converts the dp spacing to pixels once through ResUtil.dp2px. getItemOffsets picks a
 * single-row layout when spanCount is -1, an even-gap grid when it is positive, and zero offsets
 * otherwise.
 */
package app.ui.presenter;

import app.util.ResUtil;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        this.spacing = ResUtil.dp2px(spacingDp);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int pos;
        if (holder != null) {
            // getAbsoluteAdapterPosition returns NO_POSITION, which is -1, for an item without a
            // position, so that item gets zero offsets like one with no holder.
            pos = holder.getAbsoluteAdapterPosition();
        } else {
            pos = -1;
        }
        // A span count of -1 means a single row with half spacing between neighbours
        if (pos >= 0 && (spanCount == -1)) {
            // With spacing 16 and three items, item 0 gets 0 and 8, item 1 gets 8 and 8, and item
            // 2 gets 8 and 0, so neighbours sit 16 apart and the ends stay flush.
            outRect.left = pos == 0 ? 0 : spacing / 2;
            outRect.right = pos == parent.getAdapter().getItemCount() - 1 ? 0 : spacing / 2;
        } else if (pos >= 0 && (spanCount > 0)) {
            int col = pos % spanCount;
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left 0, 4, 8 and right 8, 4,
            // 0, so each gap between columns sums to 12 and every cell loses 8.
            outRect.left = spacing * col / spanCount;
            outRect.right = spacing - (spacing * (col + 1) / spanCount);
            // Only items after the first row get top spacing; this branch leaves bottom unset.
            if (pos >= spanCount) {
                outRect.top = spacing;
            }
        } else {
            // Span counts of 0 or below -1 also end here, so the modulo and division above never
            // see zero.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

    private static String unmaskLayout(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 171126));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1455130506));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ -1413446224));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
