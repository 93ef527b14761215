/*
 * On the dialog's click, queues a background delete of the current vod config's history rows, then
 * at once empties the screen's list, turns editing off and redraws it.
 */
package app.settings.listener;

import android.content.DialogInterface;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.ui.activity.HistoryActivity;

import app.task.VodConfig;

/** The history screen's delete confirmation: deletes the config's watch history, empties the list and leaves edit mode. */
public final class DeleteListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public DeleteListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read inside the lambda, so it is the config that is current when the
        // background task runs.
        App.execute(() -> AppDatabase.get().getHistoryDao().deleteByCid(VodConfig.Holder.INSTANCE.config.getId()));
        activity.adapter.items.clear();
        activity.adapter.setEditing(false);
        activity.adapter.notifyDataSetChanged();
    }
}
