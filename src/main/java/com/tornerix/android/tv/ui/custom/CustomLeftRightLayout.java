/*
 * A LinearLayout with only the constructor that layout inflation calls, adding no behavior of its
 * own.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomLeftRightLayout extends LinearLayout {

    public CustomLeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
