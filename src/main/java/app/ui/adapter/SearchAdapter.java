/*
 * Shows each word of items in a simple_list_item_1 row, top to bottom in list order. The listener
 * is kept only as a plain Object, and this adapter wires no row to it.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// The search screen's list of past search words (the newest first).
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public final List<String> items = new ArrayList<>();
    /**
     * Because it is typed as Object, any use of it needs a cast.
     */
    public final Object listener;

    public SearchAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items.get(position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
