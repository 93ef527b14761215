package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickHandler;

// Lists the Lives of the live dialog; a click hands the picked one to the dialog.
public final class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> {

    public final Object listener;
    public final List<Live> items = new ArrayList<>();

    public LiveAdapter(Object listener) {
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
        Live item = items.get(position);
        holder.text.setText(item.getName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 4));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
