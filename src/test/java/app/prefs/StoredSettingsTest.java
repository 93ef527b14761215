package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.language.AppHolder;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoredSettingsTest {

    @Test
    public void languageIsSetUpAtStartAndTheScaleIsClamped() {
        // App.onCreate ran the language init, which may run once a process.
        assertNotNull(AppHolder.instance);
        assertThrows(IllegalStateException.class, () -> StoredSettings.initialize(App.instance));
        // Every settings key is hidden (""), so the scale reads the one stored float.
        Prefs.getPrefs().edit().putFloat("", 5f).commit();
        assertEquals(2.0f, StoredSettings.getScaleFactor(), 0f);
        assertEquals(2.0f, AppSettings.getScale(), 0f);
        Prefs.getPrefs().edit().putFloat("", 0.1f).commit();
        assertEquals(0.6f, StoredSettings.getScaleFactor(), 0f);
    }
}
