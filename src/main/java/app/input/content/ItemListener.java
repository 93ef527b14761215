/*
 * Scroll listener that asks the callback for the next page whenever the adapter's last row is
 * bound to a view holder and no load is flagged.
 */
package app.input.content;

import androidx.recyclerview.widget.RecyclerView;

// Asks for the next page when a list is scrolled to its last rows.
public class ItemListener extends RecyclerView.OnScrollListener {

    public final Callback callback;
    /**
     * Only read in this class; while it is true, scroll events request nothing, which keeps
     * repeated scrolls from firing duplicate page requests.
     */
    public boolean loading;
    public int page = 1;

    public ItemListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (loading || manager == null || manager.getItemCount() == 0) return;
        RecyclerView.ViewHolder last = recyclerView.findViewHolderForAdapterPosition(manager.getItemCount() - 1);
        if (last == null) return;
        // Pre-increment: from the default page 1, the first request asks for "2".
        callback.search(String.valueOf(++page));
    }

    public interface Callback {

        void search(String page);
    }
}
