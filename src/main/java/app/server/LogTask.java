/*
 * Async callback that dismisses the current Notice; on failure it dismisses first, then shows the
 * message.
 */
package app.server;

import app.image.Notice;
import app.callback.AsyncCallback;

public final class LogTask extends AsyncCallback {

    @Override
    public void onSuccess() {
        Notice.dismiss();
    }

    @Override
    public void onFailure(String name) {
        Notice.dismiss();
        Notice.show(name);
    }
}
