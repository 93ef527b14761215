package androidx.media3.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Group;
import com.tornerix.android.tv.bean.Live;
import com.tornerix.android.tv.ui.activity.LiveActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveChannelListTest {

    @Test
    public void pickedTextSourceIsReadIntoGroupsOfChannels() throws Exception {
        File source = new File(App.instance.getCacheDir(), "live.txt");
        Files.write(source.toPath(), "Empty,#genre#\nNews,#genre#\nChannel One,stream1\nChannel Two,stream2\n".getBytes(StandardCharsets.UTF_8));
        Live live = new Gson().fromJson("{\"name\":\"tv\",\"type\":0,\"url\":\"" + source.getPath() + "\"}", Live.class);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();

        activity.onLiveSelected(live);

        // The list is built on a pool thread; it is done once the empty group is dropped again.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && (names.isEmpty() || names.contains("Empty")); i++) {
            Thread.sleep(100);
            try {
                names.clear();
                for (Group group : new ArrayList<>(live.getGroups())) names.add(group.getName());
            } catch (ConcurrentModificationException e) {
                names.clear();
            }
        }
        Thread.sleep(500);
        assertTrue(names.contains("News"));
        Group news = live.getGroups().get(live.getGroups().size() - 1);
        assertEquals("News", news.getName());
        assertEquals(2, news.getChannel().size());
        assertEquals("Channel Two", news.getChannel().get(1).getName());
        assertEquals(live, news.getChannel().get(0).getLive());
    }
}
