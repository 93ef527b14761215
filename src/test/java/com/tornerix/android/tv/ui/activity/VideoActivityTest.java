/*
 * Drives the video screen under Robolectric with two sites in the shared VodConfig: one served by
 * TeaSpider, which answers detail, play and quick-search calls with fixed JSON, and one served by
 * the base Spider. A loopback HttpServer, started before each test and stopped after it, serves a
 * danmaku XML and the parse answers and records every requested path, so a test can check which
 * parsers were asked. Tests open the screen either from the home grid or through
 * VideoActivity.start, wait with CollectFragmentTest.waitFor until the episode list fills, then
 * click flag, episode, parse, quick-search or track views and check the adapters and the player's
 * current media item. The sites, the parses and the danmaku URL are shared singleton or static
 * state, so setUp resets them for every test.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.bean.Parse;
import com.tornerix.android.tv.bean.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.collect.ui.CollectFragmentTest;
import app.task.VodConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    // A site's spider: the vod has a flag of two episodes that play a file and a flag whose episode needs a parse;
    // a quick search finds the name.
    public static class TeaSpider extends Spider {

        /**
         * The danmaku URL placed into every detail answer; it is static so a test can set it
         * before the activity loads, and setUp resets it to empty.
         */
        static String danmaku = "";

        @Override
        public String detailContent(List<String> ids) {
            // The first requested id is echoed back as the vod id, and the same two flags are
            // always returned: "line" with episodes 01 and 02 (urls e1 and e2), and "web" with
            // episode 03 (url e3).
            return "{\"list\":[{\"vodId\":\"" + ids.get(0) + "\",\"vodFlags\":[{\"flag\":\"line\",\"episodes\":[{\"name\":\"01\",\"url\":\"e1\"},{\"name\":\"02\",\"url\":\"e2\"}]},"
                    + "{\"flag\":\"web\",\"episodes\":[{\"name\":\"03\",\"url\":\"e3\"}]}]}],\"danmaku\":\"" + danmaku + "\"}";
        }

        @Override
        public String playerContent(String flag, String id, List<String> vipFlags) {
            // For the web flag the answer asks for a parse (parse 1) of the page "page-" plus the
            // id, so e3 becomes page-e3 and the screen goes through the configured parsers.
            if (flag.equals("web")) return "{\"parse\":1,\"url\":\"page-" + id + "\"}";
            // Every other flag plays a file URI in the cache named after the episode url, so e2
            // becomes e2.wav; the file has to exist only for the track test.
            return "{\"url\":\"" + Uri.fromFile(new File(App.instance.getCacheDir(), id + ".wav")) + "\"}";
        }

        @Override
        public String searchContent(String key, boolean quick) {
            // One vod with id 7 is returned, named after the key, so a quick search for "Tea"
            // finds a vod called "Tea".
            return "{\"list\":[{\"vodId\":\"7\",\"vodName\":\"" + key + "\"}]}";
        }
    }

    /**
     * The server's handler thread adds to this list while the test thread reads it, so a
     * copy-on-write list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    /**
     * The server's base URL, set once the port is known after start; the handler reads it when it
     * builds parse answers.
     */
    private String address;

    @Before
    public void setUp() throws Exception {
        // The sites list lives in a singleton shared by all tests, so it is cleared before the two
        // test sites are added.
        VodConfig.Holder.INSTANCE.getSites().clear();
        VodConfig.Holder.INSTANCE.getSites().add(new Gson().fromJson("{\"key\":\"tea-site\",\"api\":\"" + TeaSpider.class.getName() + "\",\"jar\":\"tea.jar\"}", Site.class));
        // A site whose spider has no detail of its own (the spider base).
        VodConfig.Holder.INSTANCE.getSites().add(new Gson().fromJson("{\"key\":\"bare-site\",\"api\":\"" + Spider.class.getName() + "\",\"jar\":\"tea.jar\"}", Site.class));
        // The parses are cleared so that only those a test adds are tried.
        VodConfig.Holder.INSTANCE.getParses().clear();
        TeaSpider.danmaku = "";
        // A danmaku of one good item and one malformed one; parser A or B answers with play URL va or vb.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            // Any path other than /danmaku.xml is treated as a parse request, and the character
            // after the leading slash picks the answer: /a?url=page-e3 returns address +
            // "/va.mp4", and /b?url=page-e3 returns address + "/vb.mp4".
            byte[] body = (path.equals("/danmaku.xml") ? "<i><d p=\"1.5,1,25,16777215\">hi</d><d p=\"x\">bad</d></i>" : "{\"url\":\"" + address + "/v" + path.charAt(1) + ".mp4\"}").getBytes();
            // The body length has to be sent before the body is written; closing the exchange ends
            // the response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges, and frees the
        // port.
        server.stop(0);
    }

    private static VideoActivity open(String key) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The site key, vod id "1" and name "Tea" are passed with the other arguments as given,
        // and the intent this starts is then built into a VideoActivity that has been set up.
        VideoActivity.start(home, key, "1", "Tea", null, null, false, false, true);
        return Robolectric.buildActivity(VideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * The list is measured and laid out at 800 px wide and up to 800 px high, so the holder at the
     * position exists before its view is returned.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects the episode names now in the list adapter, in their order.
     */
    private static List<String> episodes(VideoActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.listAdapter.getItemCount(); i++) names.add(activity.listAdapter.getCurrentList().get(i).getName());
        return names;
    }

    /**
     * Opens the screen and returns only after the detail has filled the episode list.
     */
    private static VideoActivity loaded(String key) throws InterruptedException {
        VideoActivity activity = open(key);
        CollectFragmentTest.waitFor(() -> activity.listAdapter.getItemCount() > 0);
        return activity;
    }

    /**
     * Waits only until the player has a media item, not until playback has started.
     */
    private static void play(VideoActivity activity, int position) throws InterruptedException {
        row(activity.binding.list, position).performClick();
        CollectFragmentTest.waitFor(() -> activity.player.getCurrentMediaItem() != null);
    }

    @Test
    public void aFavouriteOpensTheVideoScreenWhoseDetailLoadsThroughTheSitesSpider() throws Exception {
        // The detail answer carries the server's danmaku URL, so loading the vod requests
        // /danmaku.xml.
        TeaSpider.danmaku = address + "/danmaku.xml";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Keep keep = new Keep();
        keep.setKey("tea-site");
        keep.setSiteName("Tea Site");
        keep.setVodName("Tea");
        // Handed to the grid the way the menu's Favourites entry does (its database read ends on the hidden SQL).
        RecyclerView grid = home.findViewById(R.id.recycler);
        ((app.ui.adapter.KeepAdapter) grid.getAdapter()).keeps.add(keep);
        grid.getAdapter().notifyDataSetChanged();
        row(grid, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The favourite's site key travels to the video screen in the intent.
        assertEquals("tea-site", intent.getStringExtra("key"));

        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        CollectFragmentTest.waitFor(() -> activity.binding.danmaku.handler != null && activity.binding.danmaku.handler.ready);
        // The flags, the first flag's episodes (ArgumentDispatcher kind 19) and the danmaku text (kind 18).
        assertEquals(2, activity.flagAdapter.getItemCount());
        assertEquals(Arrays.asList("01", "02"), episodes(activity));
        assertEquals(View.VISIBLE, activity.binding.listLayout.getVisibility());
        // Only one of the two danmaku items is kept; the one with p="x" is not.
        assertEquals(1, activity.binding.danmaku.handler.items.size());
    }

    @Test
    public void aFlagPickShowsItsEpisodes() throws Exception {
        VideoActivity activity = loaded("tea-site");
        // Position 1 is the second flag, "web", whose only episode is 03.
        row(activity.binding.flag, 1).performClick();
        CollectFragmentTest.waitFor(() -> episodes(activity).equals(Collections.singletonList("03")));
        assertEquals(Collections.singletonList("03"), episodes(activity));
        // The picked flag becomes the screen's current flag.
        assertEquals("web", activity.flag.getFlag());
    }

    @Test
    public void anEpisodePickPlaysThePlayUrlOfTheSpider() throws Exception {
        VideoActivity activity = loaded("tea-site");
        play(activity, 1);
        // Episode 02 has url e2, so TeaSpider answers with the cache file e2.wav, compared here as
        // a file URI.
        assertEquals(Uri.fromFile(new File(App.instance.getCacheDir(), "e2.wav")), activity.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void anEpisodeThatNeedsAParseRunsTheParseJobAndAParsePickRunsItAgain() throws Exception {
        // Both parser URLs end in "url=", so the page to parse is appended to them, as in
        // /a?url=page-e3.
        VodConfig.Holder.INSTANCE.getParses().add(new Gson().fromJson("{\"name\":\"A\",\"url\":\"" + address + "/a?url=\"}", Parse.class));
        VodConfig.Holder.INSTANCE.getParses().add(new Gson().fromJson("{\"name\":\"B\",\"url\":\"" + address + "/b?url=\"}", Parse.class));
        VideoActivity activity = loaded("tea-site");
        row(activity.binding.flag, 1).performClick();
        CollectFragmentTest.waitFor(() -> episodes(activity).equals(Collections.singletonList("03")));
        // Playing episode 03 makes TeaSpider ask for a parse of page-e3.
        play(activity, 0);
        // Both parsers are asked, and the player plays the URL of the first answer (its "url").
        assertTrue(Arrays.asList(address + "/va.mp4", address + "/vb.mp4").contains(activity.player.getCurrentMediaItem().localConfiguration.uri.toString()));
        // Picking parser B, at position 1, runs the parse again with B.
        row(activity.binding.parse, 1).performClick();
        // Three parse requests are expected, A and B from the first run and B again from the pick;
        // any .mp4 fetches by the player are left out of the count.
        CollectFragmentTest.waitFor(() -> requests.stream().filter(request -> !request.endsWith(".mp4")).count() == 3
                && activity.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/vb.mp4"));
        List<String> asked = new ArrayList<>();
        for (String request : requests) if (!request.endsWith(".mp4")) asked.add(request);
        // Sorting makes the check independent of which parser was asked first.
        Collections.sort(asked);
        assertEquals(Arrays.asList("/a?url=page-e3", "/b?url=page-e3", "/b?url=page-e3"), asked);
        assertEquals(Uri.parse(address + "/vb.mp4"), activity.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void aQuickSearchPickLoadsThatVodFromItsSite() throws Exception {
        VideoActivity activity = open("bare-site");
        CollectFragmentTest.waitFor(() -> activity.quickAdapter.getItemCount() > 0);
        // The quick search by the name finds "Tea" on tea-site, since TeaSpider names its result
        // after the key.
        assertEquals("Tea", activity.quickAdapter.items.get(0).getVodName());
        row(activity.binding.quick, 0).performClick();
        CollectFragmentTest.waitFor(() -> activity.listAdapter.getItemCount() > 0);

        // After the pick, auto mode is off and the screen's spiders point at tea-site, whose
        // detail shows both of its flags.
        assertFalse(activity.autoMode);
        assertEquals("tea-site", activity.spiders.siteKey);
        assertEquals(2, activity.flagAdapter.getItemCount());
    }

    @Test
    public void theTrackDialogListsThePlayersTracks() throws Exception {
        // One second of 8 kHz mono 16-bit PCM.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte header describes the data: a RIFF size of 36 + 16000, a 16-byte fmt chunk, PCM
        // format 1, one channel, 8000 Hz, a byte rate of 8000 × 2 = 16000, a block align of 2 and
        // 16 bits, then 16000 data bytes, which make one second.
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
        // Named e1.wav because episode 01 has url e1, so this is the file TeaSpider hands the
        // player.
        try (FileOutputStream out = new FileOutputStream(new File(App.instance.getCacheDir(), "e1.wav"))) {
            out.write(wav.array());
        }
        VideoActivity activity = loaded("tea-site");
        play(activity, 0);
        // Polls up to 500 times, sleeping 5 ms and advancing the main looper by 10 ms each round,
        // until the player reports tracks; if none appear, the loop simply ends.
        for (int i = 0; i < 500 && activity.player.getCurrentTracks().isEmpty(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }

        activity.binding.tracks.performClick();
        ShadowLooper.idleMainLooper();
        // The track dialog is taken as the first fragment in the activity's fragment manager.
        app.ui.dialog.TrackDialog dialog = (app.ui.dialog.TrackDialog) activity.getSupportFragmentManager().getFragments().get(0);
        // The single mono audio track is listed, and it is already selected.
        assertEquals(1, dialog.binding.trackList.getAdapter().getItemCount());
        assertTrue(dialog.adapter.tracks.get(0).isSelected());
    }
}
