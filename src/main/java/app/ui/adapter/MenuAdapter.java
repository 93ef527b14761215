package app.ui.adapter;

import java.util.ArrayList;

// Lists the home menu entries; a click hands the entry's position to the listener.
public final class MenuAdapter extends TextListAdapter<String> {

    public final MenuSelectListener listener;

    public MenuAdapter(MenuSelectListener listener, ArrayList<String> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, String item) {
        holder.text.setText(item);
        holder.text.setOnClickListener(view -> listener.onMenuSelected(holder.getLayoutPosition()));
    }

    public interface MenuSelectListener {

        void onMenuSelected(int position);
    }
}
