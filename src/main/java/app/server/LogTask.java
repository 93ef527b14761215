package app.server;

import app.image.ErrorListener;
import app.view2.ViewHelper;

public final class LogTask extends ViewHelper {

    @Override
    public void onIdle() {
        ErrorListener.dismiss();
    }

    @Override
    public void onCancel(String name) {
        ErrorListener.dismiss();
        ErrorListener.show(name);
    }
}
