/*
 * Starts a real PushActivity, puts a link padded with spaces on the clipboard, and clicks the clip
 * view. It expects a NullPointerException from the click and no started activity.
 */
package app.prefs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    @Test
    public void pushScreenStopsAtTheHiddenClipboardServiceName() {
        PushActivity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        // The test reaches the clipboard through the platform constant, so the clip really exists
        // before the click.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "  http://example.invalid/v.m3u8 "));
        // The clipboard service name is a hidden string (""): no clipboard comes back and the click fails.
        View clip = activity.findViewById(R.id.clip);
        assertThrows(NullPointerException.class, clip::performClick);
        // shadowOf exposes the queue of started intents; null confirms the failed click launched
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
