package app.settings.listener;

import android.content.DialogInterface;

import com.tornerix.android.tv.ui.activity.HistoryActivity;

/** The history screen's delete confirmation: empties the watch-history list and leaves edit mode. */
public final class DeleteListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public DeleteListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.adapter.items.clear();
        activity.adapter.setEditing(false);
        activity.adapter.notifyDataSetChanged();
    }
}
