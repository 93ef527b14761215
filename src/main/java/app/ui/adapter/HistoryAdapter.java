/*
 * Shows the vod name of each History entry in a simple_list_item_1 row. editing is stored and
 * triggers a refresh of the rows, but onBindViewHolder does not read it, so the rows are bound the
 * same way in both modes.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.bean.History;

import java.util.ArrayList;
import java.util.List;

// The watch-history list of the history screen; in editing mode the screen's delete button asks to clear it.
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public final List<History> items = new ArrayList<>();
    public boolean editing;

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Rebinds every current row so the holders can reflect the new mode. With no items the
        // range is empty and nothing is rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast relies on the root of simple_list_item_1 being a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items.get(position).getVodName());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
