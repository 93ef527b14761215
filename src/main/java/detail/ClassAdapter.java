package detail;

import com.tornerix.android.tv.bean.Class;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The class list of the vod screen: a picked class goes to the listener.
public class ClassAdapter extends TextListAdapter<Class> {

    public Listener listener;

    public ClassAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Class item) {
        holder.text.setText(item.getTypeName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 14));
    }

    public interface Listener {

        void onClassSelected(Class item);
    }
}
