package presenter;

import com.tornerix.android.tv.bean.Vod;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The vod grid of the vod screen: a picked vod goes to the listener.
public class VodGridAdapter extends TextListAdapter<Vod> {

    public Listener listener;

    public VodGridAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Vod item) {
        holder.text.setText(item.getVodName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 6));
    }

    public interface Listener {

        void onVodSelected(Vod item);
    }
}
