/*
 * Exercises two pieces of work that run on the main thread. CustomRecyclerView.moveTo must scroll
 * to a far row and then focus it. ViewPostRunner must delay a CallbackHolder's callback until the
 * main looper runs. Both tests drain Robolectric's main looper with idle() so the posted work runs
 * before the assertions.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.image.CallbackHolder;
import app.ui.dialog.ViewPostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application class keeps the app's own startup out of these view-only tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewRunnableTest {

    @Test
    public void movingToAPositionFocusesItsItemAfterTheScroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRecyclerView recycler = new CustomRecyclerView(activity, null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Rows must be focusable, or the focus assertion at the end could never pass.
                view.setFocusable(true);
                // Each row is 40 pixels tall, so the 400-pixel viewport holds about ten rows and
                // position 20 starts off screen, which forces a scroll.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position));
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        activity.setContentView(recycler);
        // The manual measure and layout give the recycler fixed 400 by 400 bounds, so the layout
        // manager has room to place rows before moveTo.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 400);

        recycler.moveTo(20);
        // Focus is given in work posted after the scroll, so the main looper is drained before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(recycler.findViewHolderForLayoutPosition(20).itemView.isFocused());
    }

    @Test
    public void aHolderInvokedByItsDeferredRunnerPostsItsPositionToItsCallbacks() {
        List<Integer> positions = new ArrayList<>();
        CallbackHolder holder = new CallbackHolder();
        // positions::add records each delivered position, so the test sees both when the callback
        // runs and with what value.
        holder.callbacks = positions::add;
        holder.position = 4;
        // run() only posts: right after it nothing has been delivered, and draining the looper
        // then delivers position 4.
        new ViewPostRunner(holder, 2).run();
        assertTrue(positions.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4), positions);
    }
}
