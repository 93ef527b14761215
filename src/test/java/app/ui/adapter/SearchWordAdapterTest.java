package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.settings.listener.SearchResultHolder;
import app.view3.DispatchRunnable;

@RunWith(RobolectricTestRunner.class)
public class SearchWordAdapterTest {

    @Test
    public void aPickedWordFillsTheKeywordAndClosesTheList() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 25; i++) words.add("word" + i);
        // Suggested words reach the list through DispatchRunnable kind 17.
        new DispatchRunnable(new SearchResultHolder(activity.wordAdapter), words, 17).run();
        assertEquals(20, activity.wordAdapter.getItemCount());

        RecyclerView list = activity.binding.wordRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals("word3", activity.binding.keyword.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }
}
