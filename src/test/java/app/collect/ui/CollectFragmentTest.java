package app.collect.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.google.gson.Gson;
import com.tornerix.android.tv.bean.Collect;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.CollectActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

    private static List<Vod> vods(int from, int count) {
        List<Vod> items = new ArrayList<>();
        for (int i = from; i < from + count; i++) items.add(new Gson().fromJson("{\"vodId\":\"" + i + "\",\"vodName\":\"vod" + i + "\"}", Vod.class));
        return items;
    }

    @Test
    public void resultsFillRowsOfTheColumnCountAndAClickOpensTheVod() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        CollectFragment fragment = (CollectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.collect = new Collect();
        fragment.collect.setList(vods(0, 7));
        fragment.reloadList();
        // Five columns: 7 results make a full row and a row of two.
        assertEquals(2, fragment.listAdapter.size());

        fragment.appendVods(vods(7, 4));
        // The second row is topped up to five, the last result starts a third row.
        assertEquals(3, fragment.listAdapter.size());
        assertEquals(5, ((ArrayObjectAdapter) ((ListRow) fragment.listAdapter.get(1)).getAdapter()).size());

        // A click on a card (VodPresenter, ClickHandler kind 5) opens the vod in the player.
        ObjectAdapter row = ((ListRow) fragment.listAdapter.get(2)).getAdapter();
        Presenter presenter = row.getPresenter(row.get(0));
        Presenter.ViewHolder card = presenter.onCreateViewHolder(fragment.binding.gridView);
        presenter.onBindViewHolder(card, row.get(0));
        card.view.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
    }
}
