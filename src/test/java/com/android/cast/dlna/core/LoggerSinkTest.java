package com.android.cast.dlna.core;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import app.network.MediaCommandSender;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerSinkTest {

    @Test
    public void senderMessageReachesLogcatAtWarnLevel() {
        MediaCommandSender sender = MediaCommandSender.FACTORY.create("renderer");

        MediaCommandSender.sendTextSecondary(sender, "volume 5");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(sender.getUrl());
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("volume 5", logs.get(0).msg);
    }
}
