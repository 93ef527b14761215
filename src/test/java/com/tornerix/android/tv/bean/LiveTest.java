package com.tornerix.android.tv.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taoxijuxs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import parser.LiveParser;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The channel grouping of a live source: one group per name, one channel per name, the favourites group marked. */
    @Test
    public void groupsAndChannelsAreKeptOncePerName() {
        List<Live> items = Live.arrayFrom("[{\"group\":\"news\",\"channels\":[{\"name\":\"one\"},{\"name\":\"one\"}]}]");
        Live live = new Live();
        Group news = live.find(Group.create(items.get(0).getGroup(), false));
        assertSame(news, live.find(Group.create("news", false)));
        for (Channel channel : items.get(0).getChannels()) news.add(channel.live(live));
        assertEquals(1, live.getGroups().size());
        assertEquals(1, news.getChannel().size());
        assertTrue(Group.create(R.string.keep).isKeep());
        assertFalse(news.isKeep());
        assertTrue(Live.arrayFrom("not json").isEmpty());
    }

    /** An m3u source: each "#EXTINF" line's channel joins its group-title's group, with the URL of the next plain line. */
    @Test
    public void m3uChannelsJoinTheirGroupWithTheirUrl() {
        Live live = new Live();
        LiveParser.parse(live, "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://localhost/one.m3u8\n#EXTINF:-1 group-title=\"Sport\",Two\n#EXTVLCOPT:x\nhttp://localhost/two.m3u8\n");
        assertEquals(2, live.getGroups().size());
        Channel two = live.getGroups().get(1).getChannel().get(0);
        assertEquals("Two", two.getName());
        assertEquals("http://localhost/two.m3u8", two.getUrl());
    }
}
