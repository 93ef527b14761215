package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    /** The renderer's messages go to the log under its tag, as info or as warning. */
    @Test
    public void logsUnderTheRendererTag() {
        TaggedLogger logger = new TaggedLogger("Volume");
        TaggedLogger.info(logger, "volume 30");
        TaggedLogger.warn(logger, "mute failed");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Volume");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("volume 30", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
    }

    /** The local server address asks for a system service whose name is hidden, so it ends there. */
    @Test
    public void localAddressEndsAtTheHiddenServiceName() {
        assertThrows(NullPointerException.class, () -> LocalServerAddress.getLocalAddress(App.instance));
    }
}
