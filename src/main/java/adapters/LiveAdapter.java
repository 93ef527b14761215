package adapters;

import com.tornerix.android.tv.bean.Live;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// Lists the Lives of the live dialog; a click hands the picked one to the dialog.
public final class LiveAdapter extends TextListAdapter<Live> {

    public final Object listener;

    public LiveAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Live item) {
        holder.text.setText(item.getName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 4));
    }
}
