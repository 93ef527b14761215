package app.settings.listener;

import app.ui.adapter.SearchWordAdapter;

/**
 * Holds the adapter of the search-word suggestions; ArgumentDispatcher kind 17 hands it the words.
 */
public class SearchResultHolder {

    public final SearchWordAdapter adapter;

    public SearchResultHolder(SearchWordAdapter adapter) {
        this.adapter = adapter;
    }
}
