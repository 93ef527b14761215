package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewRunnable;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Scrolls to the item, then focuses it once it is laid out (ViewRunnable kind 1).
    public void moveTo(int position) {
        scrollToPosition(position);
        post(new ViewRunnable(this, position, 1));
    }
}
