package app.server;

import app.image.ErrorListener;
import app.callback.AsyncCallback;

public final class LogTask extends AsyncCallback {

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
