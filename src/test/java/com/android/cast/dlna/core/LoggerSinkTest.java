/*
 * Checks that TaggedLogger.warn reaches Android logging under the logger's own tag, as exactly one
 * WARN entry with the message unchanged.
 */
package com.android.cast.dlna.core;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import app.network.TaggedLogger;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerSinkTest {

    @Test
    public void loggerMessageReachesLogcatAtWarnLevel() {
        TaggedLogger logger = TaggedLogger.FACTORY.create("renderer");

        TaggedLogger.warn(logger, "volume 5");

        // ShadowLog holds the log lines Robolectric captured; they are read back by the tag the
        // factory gave the logger, not by a literal.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(logger.getTag());
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("volume 5", logs.get(0).msg);
    }
}
