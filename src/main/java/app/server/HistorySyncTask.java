package app.server;

import app.image.Notice;
import app.util.SyncUtils;
import app.view2.ViewHelper;

import com.tornerix.android.tv.bean.History;

import java.util.List;

public final class HistorySyncTask extends ViewHelper {

    public final List histories;

    public HistorySyncTask(List list) {
        this.histories = list;
    }

    @Override
    public void onIdle() {
        SyncUtils.prepare();
        SyncUtils.reset();
        History.sync(histories);
    }

    @Override
    public void onCancel(String name) {
        Notice.show(name);
    }
}
