package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;

import java.util.ArrayList;

// Lists the home menu entries; a click hands the entry's position to the listener.
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    public final MenuSelectListener listener;
    public final ArrayList<String> items;

    public MenuAdapter(MenuSelectListener listener, ArrayList<String> items) {
        this.listener = listener;
        this.items = items;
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
        holder.text.setText(items.get(position));
        holder.text.setOnClickListener(view -> listener.onMenuSelected(holder.getLayoutPosition()));
    }

    public interface MenuSelectListener {

        void onMenuSelected(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
