package com.tornerix.android.tv.ui.activity;

// The search screen's receiver of suggested words (PendingTask kind 13 fills its word list).
public final class SearchActivity$WordCallback {

    public final SearchActivity this$0;

    public SearchActivity$WordCallback(SearchActivity activity) {
        this.this$0 = activity;
    }
}
