package app.decode;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void configTextCannotBeDecryptedWithTheHiddenMarkers() {
        // The separator and fetch prefixes are hidden (""): the text is cut to its first character,
        // read as a local file name, and the empty result ends the decryption.
        assertThrows(Exception.class, () -> Utils.decrypt("{\"sites\":[]}"));
    }

    @Test
    public void remoteKeysAreClassified() {
        assertTrue(Utils.isConfirmKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        assertTrue(Utils.isDpadUp(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
    }
}
