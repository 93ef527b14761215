package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Site;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import app.collect.ui.CollectFragment;
import app.collect.ui.CollectFragmentTest;
import app.task.VodConfig;
import app.callback.AsyncCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    // A site's spider: a search finds one folder, whose class lists two vods.
    public static class FolderSpider extends Spider {

        @Override
        public String searchContent(String key, boolean quick, String pg) {
            return "{\"list\":[{\"vodId\":\"box\",\"vodName\":\"Box\",\"vodTag\":\"folder\"}]}";
        }

        @Override
        public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
            return tid.equals("box") ? "{\"list\":[{\"vodId\":\"b1\",\"vodName\":\"One\"},{\"vodId\":\"b2\",\"vodName\":\"Two\"}]}" : "";
        }
    }

    // Lays the list out and clicks its row at the position.
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // Opens the home menu, picks its entry at the position and opens the screen it starts.
    private static <T extends android.app.Activity> T openFromMenu(int position, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.recycler), position);
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void titleOpensTheSettings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A live of the config is read into groups of channels on the live screen; a picked channel plays. */
    @Test
    public void aPickedChannelOfAPickedLivePlaysItsUrl() throws Exception {
        File source = new File(App.instance.getCacheDir(), "live.txt");
        Files.write(source.toPath(), "News,#genre#\nOne,file:///one.ts\nTwo,file:///two.ts\nSport,#genre#\nThree,file:///three.ts\n".getBytes(StandardCharsets.UTF_8));
        // The config load sets the lives, then ends on the hidden SQL of its record's update.
        VodConfig loader = VodConfig.Holder.INSTANCE;
        loader.config = Config.create("http://localhost/config.json", 0);
        String json = "{\"lives\":[{\"name\":\"tv\",\"type\":0,\"url\":\"" + source.getPath() + "\"}]}";
        assertThrows(SQLiteException.class, () -> loader.parseConfig(JsonParser.parseString(json).getAsJsonObject(), new AsyncCallback()));

        LiveActivity activity = openFromMenu(5, LiveActivity.class);
        activity.findViewById(R.id.control).performLongClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        // The groups are built on a pool thread; the favourites group comes first.
        CollectFragmentTest.waitFor(() -> activity.groupAdapter.getItemCount() > 0);
        assertEquals(3, activity.groupAdapter.getItemCount());
        assertEquals("Sport", activity.groupAdapter.items.get(2).getName());
        click(activity.findViewById(R.id.group), 1);
        assertEquals(2, activity.channelAdapter.getItemCount());
        click(activity.findViewById(R.id.channel), 1);
        assertEquals("file:///two.ts", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Typing asks for suggested words (their URL is hidden); an answer's words fill the list, a picked word the keyword. */
    @Test
    public void suggestedWordsFillTheKeyword() throws Exception {
        SearchActivity activity = openFromMenu(3, SearchActivity.class);
        activity.binding.keyword.setText("tea");
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.wordAdapter.getItemCount());

        // What the request would hand on: its answer, the words under the hidden key.
        activity.wordCallback.onResponse("{\"\":[\"tea one\",\"tea two\"]}");
        ShadowLooper.idleMainLooper();
        click(activity.binding.wordRecycler, 1);
        assertEquals("tea two", activity.binding.keyword.getText().toString());
        assertEquals(View.GONE, activity.binding.wordRecycler.getVisibility());
    }

    /** A folder found by a search opens the vod screen; its class lists the vods of the site, a picked one plays. */
    @Test
    public void aFolderListsTheVodsOfItsClass() throws Exception {
        VodConfig.Instance.store.getSites().clear();
        VodConfig.Instance.store.getSites().add(new Gson().fromJson("{\"key\":\"box-site\",\"api\":\"" + FolderSpider.class.getName() + "\",\"jar\":\"box.jar\"}", Site.class));
        SearchActivity search = openFromMenu(3, SearchActivity.class);
        // What the search screen's search() starts (its history write is left out: under hidden keys, all "",
        // the history string would share the key of the column count).
        CollectActivity.start(search, "box");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        CollectFragment fragment = collect.fragment;
        CollectFragmentTest.waitFor(() -> fragment.listAdapter.size() == 1);
        ObjectAdapter row = ((ListRow) fragment.listAdapter.get(0)).getAdapter();
        Presenter presenter = row.getPresenter(row.get(0));
        Presenter.ViewHolder card = presenter.onCreateViewHolder(fragment.binding.gridView);
        presenter.onBindViewHolder(card, row.get(0));
        card.view.performClick();

        VodActivity activity = Robolectric.buildActivity(VodActivity.class, shadowOf(collect).getNextStartedActivity()).setup().get();
        click(activity.findViewById(R.id.type), 0);
        CollectFragmentTest.waitFor(() -> activity.vodAdapter.getItemCount() > 0);
        click(activity.findViewById(R.id.grid), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b2", next.getStringExtra("id"));
        assertEquals("box-site", next.getStringExtra("key"));
    }
}
