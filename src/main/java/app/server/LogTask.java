package app.server;

import app.image.Notice;
import app.view2.ViewHelper;

public final class LogTask extends ViewHelper {

    @Override
    public void onIdle() {
        Notice.dismiss();
    }

    @Override
    public void onCancel(String name) {
        Notice.dismiss();
        Notice.show(name);
    }
}
