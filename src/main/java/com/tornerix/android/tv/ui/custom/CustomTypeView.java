/*
 * A text view with a public blocked flag that nothing in this class reads or changes.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTypeView extends AppCompatTextView {

    public boolean blocked;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
