/*
 * start() runs on App's background executor. It reads the whole response body of a call to url
 * into memory and writes it to file. It then posts to the dialog, via App.post, the file on
 * success, or null if any exception was thrown in the call, the read or the write.
 */
package app.image;

import com.tornerix.android.tv.App;

import java.io.File;

import app.network.HttpClientFactory;
import app.ui.dialog.DownloadDialog;

/** Downloads the update file in the background and tells the dialog when it ends. */
public final class DownloadTask {
    public final String url;
    public final File file;
    public final DownloadDialog dialog;

    public DownloadTask(String url, File file, DownloadDialog dialog) {
        this.url = url;
        this.file = file;
        this.dialog = dialog;
    }

    public void start() {
        App.execute(() -> {
            boolean done;
            try {
                com.bumptech.glide.AppFileHelpers.writeBytes(file, HttpClientFactory.newCall(url).execute().body().bytes());
                done = true;
            } catch (Exception e) {
                done = false;
            }
            // done is assigned on two paths, so it is not effectively final; this copy is what the
            // posted lambda can capture.
            boolean success = done;
            App.post(() -> dialog.onFinished(success ? file : null));
        });
    }
}
