package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickHandler;

// Lists the ItemInfos of the select dialog; a click hands the picked one to the dialog.
public final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    public final Object listener;
    public final List<ItemInfo> items = new ArrayList<>();

    public SelectAdapter(Object listener) {
        this.listener = listener;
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
        ItemInfo item = items.get(position);
        holder.text.setText(item.name);
        holder.text.setOnClickListener(new ClickHandler(this, item, 3));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
