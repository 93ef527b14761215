package detail;

import com.tornerix.android.tv.bean.Parse;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The parse list of the player screen: a pick goes to the screen (or queue) held as listener.
public class ParseAdapter extends TextListAdapter<Parse> {

    public Object listener;

    public ParseAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Parse item) {
        holder.text.setText(item.getName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 12));
    }
}
