/*
 * Row text comes from the select_buttons string array, which is read once when the adapter is
 * built. Row state comes from the AppConfig flags, which are read again on every bind. Notifying a
 * row after its flag changes therefore shows the new state.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppConfig;
import app.util.ResUtil;

import com.taoxijuxs.R;

// Lists the five home buttons; each shows whether it is on, and a long press toggles it.
public final class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ViewHolder> {

    public final String[] items = ResUtil.getStringArray(R.array.select_buttons);

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(items[position]);
        // Positions 0 to 3 map to isFirst through isFourth, and any other position reads isFifth.
        // For example, position 4 reads isFifth, and so would a sixth entry if the array had one.
        holder.text.setActivated(position == 0 ? AppConfig.isFirst() : position == 1 ? AppConfig.isSecond() : position == 2 ? AppConfig.isThird() : position == 3 ? AppConfig.isFourth() : AppConfig.isFifth());
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position, and it carries this adapter and the current position.
        holder.text.setOnLongClickListener(new ToggleLongClickListener(this, position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
