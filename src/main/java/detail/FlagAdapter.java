package detail;

import com.tornerix.android.tv.bean.Flag;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The flag list of the player screen: a pick goes to the screen (or queue) held as listener.
public class FlagAdapter extends TextListAdapter<Flag> {

    public Object listener;

    public FlagAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Flag item) {
        holder.text.setText(item.getFlag());
        holder.text.setOnClickListener(new ClickHandler(this, item, 10));
    }
}
