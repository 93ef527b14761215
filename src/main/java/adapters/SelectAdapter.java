package adapters;

import model.ItemInfo;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// Lists the ItemInfos of the select dialog; a click hands the picked one to the dialog.
public final class SelectAdapter extends TextListAdapter<ItemInfo> {

    public final Object listener;

    public SelectAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, ItemInfo item) {
        holder.text.setText(item.name);
        holder.text.setOnClickListener(new ClickHandler(this, item, 3));
    }
}
