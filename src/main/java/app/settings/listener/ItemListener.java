package app.settings.listener;

import app.ui.adapter.SearchWordAdapter;

/** Receives more suggested words for a host that lists them (PendingTask kind 14 adds them). */
public final class ItemListener {

    public final Host host;

    public ItemListener(Host host) {
        this.host = host;
    }

    /** The screen part that shows the words. */
    public static final class Host {

        public final SearchWordAdapter adapter;

        public Host(SearchWordAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
