/*
 * Runs a group of ViewPropertyAnimatorCompat items at the same time, applying a shared duration,
 * interpolator and listener to each one when started. Items are added with add while idle, and
 * start launches them all and sets running. When a listener is set, chainListener is attached to
 * every item and turns their callbacks into one start and one end for the whole group, clearing
 * running after the last item ends.
 */
package animation.sequence;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class AnimatorSequence {
    /**
     * Its size is the number of end callbacks chainListener waits for before it reports the group
     * as ended.
     */
    public final ArrayList<ViewPropertyAnimatorCompat> items = new ArrayList<>();

    public Interpolator interpolator;

    /**
     * A negative value keeps each item's own duration, because start applies this only when it is
     * zero or greater.
     */
    public long duration = -1L;

    public ViewPropertyAnimatorListener listener;

    /**
     * True from start until the group's end or cancel; while it is set, add ignores new items and
     * start does nothing.
     */
    public boolean running;

    // Counts finished items and reports start/end of the whole sequence to the listener
    public final ViewPropertyAnimatorListenerAdapter chainListener = new ViewPropertyAnimatorListenerAdapter() {
        private int finishedCount = 0;
        private boolean started = false;

        @Override
        public final void onAnimationStart(View view) {

            // Only the first item's start is forwarded, so the listener sees one start for each
            // run.
            if (started) return;

            started = true;

            ViewPropertyAnimatorListener sequenceListener = listener;
            if (sequenceListener != null) {
                sequenceListener.onAnimationStart(null);
            }
        }

        @Override
        public final void onAnimationEnd(View view) {

            finishedCount++;

            // With three items, the third end makes the count 3 and fires the group end; the
            // counters then reset so the next run can report again.
            if (finishedCount == items.size()) {
                ViewPropertyAnimatorListener sequenceListener = listener;
                if (sequenceListener != null) {
                    sequenceListener.onAnimationEnd(null);
                }
                finishedCount = 0;
                started = false;
                running = false;
            }
        }
    };
    public AnimatorSequence() {

    }

    public AnimatorSequence add(ViewPropertyAnimatorCompat animatorItem) {
        if (!running) {
            items.add(animatorItem);
        }
        return this;
    }

    public void cancel() {
        if (!running) return;
        ViewPropertyAnimatorCompat animatorItem;
        for (Iterator<ViewPropertyAnimatorCompat> iterator = items.iterator(); iterator.hasNext();) {
            animatorItem = iterator.next();
            animatorItem.cancel();
        }
        running = false;
    }

    public void start() {
        if (running) return;
        for (Iterator<ViewPropertyAnimatorCompat> iterator = items.iterator(); iterator.hasNext();) {
            ViewPropertyAnimatorCompat animatorItem = iterator.next();
            if (duration >= 0) {
                animatorItem.setDuration(duration);
            }
            if (interpolator != null) {
                animatorItem.setInterpolator(interpolator);
            }
            // The shared adapter replaces any listener already set on an item, and it is attached
            // only when a sequence listener exists.
            if (listener != null) {
                animatorItem.setListener(chainListener);
            }
            animatorItem.start();
        }
        running = true;
    }

}
