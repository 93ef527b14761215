package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;

import java.util.ArrayList;

// Lists the languages; a click hands the language's position to the listener.
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public final LanguageSelectListener listener;
    public final ArrayList<String> items;

    public LanguageAdapter(LanguageSelectListener listener, ArrayList<String> items) {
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
        holder.text.setOnClickListener(view -> listener.onLanguageSelected(holder.getLayoutPosition()));
    }

    public interface LanguageSelectListener {

        void onLanguageSelected(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
