/*
 * Exercises ArgumentDispatcher and the keyword lists of SearchActivity. Repeated searches build a
 * history of at most eight, with the newest word first. A dispatcher of kind 17 fills the
 * suggestion adapter, keeping at most twenty words. A dispatcher of kind 9 runs the Runnable it
 * was given.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.tornerix.android.tv.ui.activity.SearchActivity;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.settings.listener.SearchResultHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgumentDispatcherTest {

    /**
     * Types the word and fires the IME search action. It then idles the main looper so that posted
     * list updates are applied before the caller reads the adapter.
     */
    private static void search(SearchActivity activity, String word) {
        activity.binding.keyword.setText(word);
        activity.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchedWordMovesToTheFrontOfTheHistoryOfAtMostEight() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 0; i < 9; i++) {
            search(activity, "w" + i);
        }
        search(activity, "w3");

        // Traced: after w0 to w8 the list holds w8 down to w1, because w0 falls off the eight
        // slots. Searching w3 again moves it to the front and does not add a copy, giving w3, w8,
        // w7, w6, w5, w4, w2, w1.
        assertEquals(Arrays.asList("w3", "w8", "w7", "w6", "w5", "w4", "w2", "w1"), activity.adapter.items);
    }

    /** Suggested words replace the list, which shows at most twenty. */
    @Test
    public void suggestedWordsReplaceTheListOfAtMostTwenty() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 25; i++) words.add("word" + i);
        ArgumentDispatcher feed = new ArgumentDispatcher(new SearchResultHolder(activity.wordAdapter), words, 17);
        feed.run();
        // Two runs still leave exactly words 0 to 19 out of 25, so a run replaces the list and
        // does not append to it.
        feed.run();
        assertEquals(words.subList(0, 20), activity.wordAdapter.items);
    }

    @Test
    public void queuedTaskRuns() {
        AtomicBoolean ran = new AtomicBoolean();
        // With kind 9 the Runnable passed first runs even though the second argument is null.
        new ArgumentDispatcher((Runnable) () -> ran.set(true), null, 9).run();
        assertTrue(ran.get());
    }
}
