/*
 * Binds file names from items into adapter_file rows for ListDialog. Each bind captures the row's
 * name: a tap on the text calls dialog.restore with that name, and the delete view gets a
 * ClickHandler of kind 1 holding this adapter and the name. items starts empty and is a plain
 * mutable field, so a caller fills or replaces it and then notifies the adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickHandler;
import app.ui.dialog.ListDialog;

// Lists the saved files by name; a tap on a name restores it, each row's delete button removes its file.
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    public final ListDialog dialog;
    public List<String> items = new ArrayList<>();

    public FileListAdapter(ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = items.get(position);
        holder.text.setText(name);
        // The name is captured when the row is bound, so a recycled row gets a new listener
        // carrying the name for its new position.
        holder.text.setOnClickListener(view -> dialog.restore(name));
        holder.delete.setOnClickListener(new ClickHandler(this, name, 1));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;
        public final View delete;

        public ViewHolder(View view) {
            super(view);
            this.text = view.findViewById(R.id.text);
            this.delete = view.findViewById(R.id.delete);
        }
    }
}
