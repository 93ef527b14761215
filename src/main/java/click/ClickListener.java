package click;

import android.view.View;

import com.tornerix.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.image.FileUtils;
import app.prefs.SettingState;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// The buttons of the new-version dialog: kind 1 closes it, kind 0 downloads the update package
// and opens it for installation.
public final class ClickListener implements View.OnClickListener {

    // The address of the update package is one of the app's hidden strings, so it is empty here.
    private static final String PACKAGE_URL = "";

    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingState state = (SettingState) target;
        state.dialog.dismiss();
        if (kind == 1) return;
        App.execute(() -> {
            File file = new File(App.context.getCacheDir(), "update.apk");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(PACKAGE_URL).build()).execute();
                 InputStream input = response.body().byteStream();
                 FileOutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = input.read(buffer)) != -1; ) output.write(buffer, 0, read);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            App.post(() -> FileUtils.openFile(file));
        });
    }
}
