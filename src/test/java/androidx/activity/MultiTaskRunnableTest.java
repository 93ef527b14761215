/*
 * Checks that a MultiTaskRunnable does a different job for each number it is built with. Those
 * jobs are: toast an error's message, post an event on the bus, call a pending callback or result
 * receiver, scroll a dialog's list, or tick a clock. Most tests run the runnable directly on the
 * test thread. The saved-files test instead idles the main looper, so that a runnable the dialog
 * posts gets run. List scrolls are read through RecordingLayoutManager, and other outcomes land in
 * the seen list.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import app.input.content.CallbackDispatcher;

import dialog.OptionDialog;
import dialog.SelectDialog;
import event.PendingCall;
import event.PendingEvent;
import model.ItemStore;
import util.Clock;
import util.ResultPost;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {

    /**
     * Collects what bus events, callbacks and clock ticks deliver; JUnit builds a new test
     * instance for each test, so the list starts empty each time.
     */
    private final List<Object> seen = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        seen.add(event);
    }

    @Test
    public void errorMessageIsShownAsAToast() {
        new MultiTaskRunnable(new IllegalStateException("no network"), 16).run();
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingEventIsPostedOnTheBus() {
        // Registered only around run(): the bus calls this subscriber's String method on the
        // posting thread, so seen is filled before unregister, and the default bus keeps no
        // reference to this instance afterwards.
        EventBus.getDefault().register(this);
        new MultiTaskRunnable(new PendingEvent("refresh"), 22).run();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("refresh"), seen);
    }

    @Test
    public void pendingCallAndResultReachTheirListeners() {
        // Both receivers are seen::add, so the order in seen shows that the call ran first and the
        // result second.
        new MultiTaskRunnable(new PendingCall(seen::add, "call"), 19).run();
        new MultiTaskRunnable(new ResultPost(seen::add, "result"), 29).run();
        assertEquals(List.of("call", "result"), seen);
    }

    @Test
    public void savedFilesListMovesToItsFirstRowOnceShown() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One file in the backup folder gives the list a row to move to.
        File dir = com.bumptech.glide.AppFileHelpers.backupDir();
        dir.mkdirs();
        new File(dir, "backup1").createNewFile();
        // The granted storage permission opens the ListDialog, which posts id 24.
        new CallbackDispatcher(activity, 7).onResult(true, Collections.emptyList(), Collections.emptyList());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        RecordingLayoutManager layout = new RecordingLayoutManager();
        // The layout manager is swapped in before idling, so the scroll that the dialog posts
        // lands in the recorder instead of the real manager.
        list.setLayoutManager(layout);
        ShadowLooper.idleMainLooper();
        assertEquals(0, layout.position);
    }

    @Test
    public void selectDialogListMovesToTheCurrentItem() {
        // Items go into the shared ItemStore.Loader.INSTANCE; with a, b, c and current c, the
        // expected scroll target is index 2.
        ItemStore.Loader.INSTANCE.getItems().addAll(List.of("a", "b", "c"));
        ItemStore.Loader.INSTANCE.setCurrent("c");
        SelectDialog dialog = new SelectDialog(App.instance);
        RecordingLayoutManager layout = new RecordingLayoutManager();
        dialog.binding.list.setLayoutManager(layout);
        new MultiTaskRunnable(dialog, 27).run();
        assertEquals(2, layout.position);
    }

    @Test
    public void optionDialogListMovesToTheSavedIndex() {
        OptionDialog dialog = new OptionDialog(App.instance);
        RecordingLayoutManager layout = new RecordingLayoutManager();
        dialog.binding.recycler.setLayoutManager(layout);
        new MultiTaskRunnable(dialog, 25).run();
        // The test expects index 0 here, with nothing saved beforehand.
        assertEquals(0, layout.position);
    }

    @Test
    public void clockTickWritesTheTimeAndTellsItsCallback() {
        // The pattern yyyy keeps the written text equal to a fresh formatting of clock.date,
        // whatever moment the tick read.
        Clock clock = new Clock(new SimpleDateFormat("yyyy"));
        TextView view = new TextView(App.instance);
        clock.views.add(view);
        clock.callback = () -> seen.add("tick");
        new MultiTaskRunnable(new Clock.Tick(clock), 28).run();
        assertEquals(List.of("tick"), seen);
        assertEquals(new SimpleDateFormat("yyyy").format(clock.date), view.getText().toString());
    }

    private static final class RecordingLayoutManager extends LinearLayoutManager {
        /**
         * -1 means scrollToPosition was never called; the override records the target and skips
         * the real scroll, so no laid-out rows are needed.
         */
        int position = -1;

        RecordingLayoutManager() {
            super(App.instance);
        }

        @Override
        public void scrollToPosition(int position) {
            this.position = position;
        }
    }
}
