/*
 * Keeps the item list and the row creation in one place, so a subclass only implements bind, which
 * receives the holder and the item at the bound position. Both constructors use the given list in
 * place, so changes made through the adapter and through the caller's reference are seen by each
 * other.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.List;

// Lists items as one line of text each (R.layout.adapter_text); a subclass says what a row shows and does.
public abstract class TextListAdapter<T> extends RecyclerView.Adapter<TextListAdapter.ViewHolder> {

    public final List<T> items;

    protected TextListAdapter() {
        // The default constructor starts with an empty, mutable list that setItems can fill.
        this(new ArrayList<>());
    }

    protected TextListAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract void bind(ViewHolder holder, T item);

    /**
     * The method clears before it copies, so passing items itself would empty the list before the
     * copy. notifyDataSetChanged then rebinds every row.
     */
    public void setItems(List<? extends T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, items.get(position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
