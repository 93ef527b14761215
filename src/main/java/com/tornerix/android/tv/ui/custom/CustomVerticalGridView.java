/*
 * A Leanback vertical grid that remembers a set of header views. On resetPosition it makes them
 * visible again and selects the first item.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridView extends VerticalGridView {

    private View[] headers = new View[0];

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The views above the grid (the result title and the site list).
    public void setHeader(View... views) {
        headers = views;
    }

    public void resetPosition() {
        // Null entries passed to setHeader are skipped. With no headers set, only the selection
        // resets.
        for (View header : headers) if (header != null) header.setVisibility(VISIBLE);
        setSelectedPosition(0);
    }
}
