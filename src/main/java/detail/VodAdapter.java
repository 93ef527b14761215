package detail;

import com.tornerix.android.tv.bean.Vod;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The vod list of the player screen: a pick goes to the screen (or queue) held as listener.
public class VodAdapter extends TextListAdapter<Vod> {

    public Object listener;

    public VodAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Vod item) {
        holder.text.setText(item.getVodName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 13));
    }
}
