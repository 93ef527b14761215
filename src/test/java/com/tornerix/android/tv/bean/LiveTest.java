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
}
