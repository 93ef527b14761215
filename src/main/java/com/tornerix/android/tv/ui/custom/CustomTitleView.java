/*
 * A text view carrying a public blocked flag and an empty Listener interface; the class itself
 * neither reads nor sets the flag.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTitleView extends AppCompatTextView {

    public boolean blocked;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Listener {
    }
}
