/*
 * Async callback that resets sync state through SyncUtils, then syncs the held history list; on
 * failure it shows the message.
 */
package app.server;

import app.image.Notice;
import app.util.SyncUtils;
import app.callback.AsyncCallback;

import com.tornerix.android.tv.bean.History;

import java.util.List;

public final class HistorySyncTask extends AsyncCallback {

    public final List histories;

    public HistorySyncTask(List list) {
        // Stored by reference, so later changes to the list are what onSuccess syncs.
        this.histories = list;
    }

    @Override
    public void onSuccess() {
        SyncUtils.prepare();
        SyncUtils.reset();
        History.sync(histories);
    }

    @Override
    public void onFailure(String name) {
        Notice.show(name);
    }
}
