package adapters;

import com.tornerix.android.tv.bean.Config;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// Lists the Configs of the config history; a click hands the picked one to the dialog.
public final class ConfigAdapter extends TextListAdapter<Config> {

    public final Object listener;

    public ConfigAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, Config item) {
        holder.text.setText(item.getUrl());
        holder.text.setOnClickListener(new ClickHandler(this, item, 2));
    }
}
