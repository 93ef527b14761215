package app.collect.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.CollectActivity;
import com.tornerix.android.tv.ui.activity.SearchActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.task.VodConfig;
import app.ui.dialog.GridHolder;
import app.view.ViewRunnable;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

    // A site's spider: page 1 of "tea" has 7 results, page 2 has 4, anything else none.
    public static class TeaSpider extends Spider {

        @Override
        public String searchContent(String key, boolean quick, String pg) {
            int from = pg.equals("1") ? 0 : 7, count = !key.equals("tea") ? 0 : pg.equals("1") ? 7 : pg.equals("2") ? 4 : 0;
            StringBuilder list = new StringBuilder();
            for (int i = from; i < from + count; i++) list.append(i == from ? "" : ",").append("{\"vodId\":\"").append(i).append("\",\"vodName\":\"tea").append(i).append("\"}");
            return "{\"list\":[" + list + "]}";
        }
    }

    // A site's spider whose search answers only when the other site's search has come too, so both answer at once.
    public static class TogetherSpider extends Spider {

        static final CountDownLatch both = new CountDownLatch(2);

        @Override
        public String searchContent(String key, boolean quick, String pg) throws Exception {
            both.countDown();
            both.await(10, TimeUnit.SECONDS);
            return pg.equals("1") ? "{\"list\":[{\"vodId\":\"1\",\"vodName\":\"tea\"}]}" : "{\"list\":[]}";
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void sitesThatAnswerAtOnceAllShowTheirResults() throws Exception {
        VodConfig.Instance.store.getSites().clear();
        for (String key : new String[]{"site-a", "site-c"}) VodConfig.Instance.store.getSites().add(new Gson().fromJson("{\"key\":\"" + key + "\",\"api\":\"" + TogetherSpider.class.getName() + "\",\"jar\":\"tea.jar\"}", Site.class));
        Intent collect = new Intent(App.instance, CollectActivity.class).putExtra("keyword", "tea");
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, collect).setup().get();
        // Both answers are handed on before the main thread runs again.
        TogetherSpider.both.await(10, TimeUnit.SECONDS);
        Thread.sleep(300);
        waitFor(() -> ((ListRow) activity.fragment.listAdapter.get(0)).getAdapter().size() == 2);
        ObjectAdapter row = ((ListRow) activity.fragment.listAdapter.get(0)).getAdapter();
        assertEquals(Set.of("site-a", "site-c"), Set.of(((Vod) row.get(0)).getSiteKey(), ((Vod) row.get(1)).getSiteKey()));
    }

    @Test
    public void aSearchFillsRowsOfTheColumnCountLoadsMoreOnScrollAndAClickOpensTheVod() throws Exception {
        VodConfig.Instance.store.getSites().clear();
        VodConfig.Instance.store.getSites().add(new Gson().fromJson("{\"key\":\"tea-site\",\"api\":\"" + TeaSpider.class.getName() + "\",\"jar\":\"tea.jar\"}", Site.class));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // What the search screen's search() starts (its history write is left out: under hidden keys, all "",
        // the history string would share the key of the column count).
        CollectActivity.start(search, "tea");
        Intent collect = Shadows.shadowOf(search).getNextStartedActivity();
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, collect).setup().get();
        CollectFragment fragment = activity.fragment;

        // The site's first page (ArgumentDispatcher kind 15) makes a full row of five columns and a row of two. The grid
        // lays out its last row, so its scroll listener asks the site for page 2 with the keyword of the fragment's
        // arguments: the second row is topped up to five, the last result starts a third row.
        waitFor(() -> fragment.listAdapter.size() == 3);
        assertEquals(3, fragment.listAdapter.size());
        assertEquals(5, ((ArrayObjectAdapter) ((ListRow) fragment.listAdapter.get(1)).getAdapter()).size());

        // Focus at a position (ViewRunnable kind 2) moves the focus into that row of the grid.
        new ViewRunnable(new GridHolder(fragment.binding), 1, 2).run();
        assertTrue(fragment.binding.gridView.getLayoutManager().findViewByPosition(1).hasFocus());

        // A click on a card (VodPresenter, ClickHandler kind 5) opens the vod in the player.
        ObjectAdapter row = ((ListRow) fragment.listAdapter.get(2)).getAdapter();
        Presenter presenter = row.getPresenter(row.get(0));
        Presenter.ViewHolder card = presenter.onCreateViewHolder(fragment.binding.gridView);
        presenter.onBindViewHolder(card, row.get(0));
        card.view.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("id"));
        assertEquals("tea-site", next.getStringExtra("key"));
    }
}
