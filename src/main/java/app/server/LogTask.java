package app.server;

import app.image.ErrorListener;
import app.callback.AsyncCallback;

public final class LogTask extends AsyncCallback {

    @Override
    public void onSuccess() {
        ErrorListener.dismiss();
    }

    @Override
    public void onFailure(String name) {
        ErrorListener.dismiss();
        ErrorListener.show(name);
    }
}
