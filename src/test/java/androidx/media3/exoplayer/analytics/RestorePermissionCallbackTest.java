package androidx.media3.exoplayer.analytics;

import static org.junit.Assert.assertTrue;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// J7: the storage-permission answer for a picked backup starts the restore task (DispatchRunnable kind 14).
@RunWith(RobolectricTestRunner.class)
public class RestorePermissionCallbackTest {

    @Test
    public void grantedPermissionRestoresTheBackup() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File backup = new File(App.instance.getFilesDir(), "backup.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(backup))) {
            zip.putNextEntry(new ZipEntry("restored.txt"));
            zip.write(1);
            zip.closeEntry();
        }

        new oOoOoO0Oo0oO0o0O(activity, backup, 0).onResult(true, List.of(), List.of());

        File restored = new File(App.instance.getCacheDir(), "restored.txt");
        for (int i = 0; i < 200 && !restored.exists(); i++) Thread.sleep(100);
        assertTrue(restored.exists());
    }
}
