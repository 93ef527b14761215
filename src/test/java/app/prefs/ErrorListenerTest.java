package app.prefs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.HistoryActivity;
import com.tornerix.android.tv.ui.activity.PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ErrorListenerTest {

    @Test
    public void pushScreenStopsAtTheHiddenClipboardServiceName() {
        PushActivity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "  http://example.invalid/v.m3u8 "));
        // The clipboard service name is a hidden string (""): no clipboard comes back and the click fails.
        View clip = activity.findViewById(R.id.clip);
        assertThrows(NullPointerException.class, clip::performClick);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void historyDeleteButtonEntersEditModeWhenThereIsHistory() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.adapter.items.add(new com.tornerix.android.tv.bean.History());
        activity.findViewById(R.id.delete).performClick();
        assertTrue(activity.adapter.editing);
    }
}
