package animation.sequence;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import animation.animator.AnimatorItem;
import animation.animator.AnimatorListener;
import animation.sequence.ChainListener;

public final class AnimatorSequence {
    public final ArrayList<AnimatorItem> items = new ArrayList<>();

    public Interpolator interpolator;

    public long duration = -1L;

    public AnimatorListener listener;

    public boolean running;

    // Counts finished items and reports start/end of the whole sequence to the listener
    public final ChainListener chainListener = new ChainListener() {
        private int finishedCount = 0;
        private boolean started = false;

        @Override
        public final void onAnimationStart() {

            if (started) return;

            started = true;

            AnimatorListener sequenceListener = listener;
            if (sequenceListener != null) {
                sequenceListener.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd() {

            int i;

            finishedCount++;

            i = items.size();

            if (finishedCount == i) {
                AnimatorListener sequenceListener = listener;
                if (sequenceListener != null) {
                    sequenceListener.onAnimationEnd();
                }
                finishedCount = 0;
                started = false;
                running = false;
            }
        }
    };
    public AnimatorSequence() {

    }

    public AnimatorSequence add(AnimatorItem animatorItem) {
        if (!running) {
            items.add(animatorItem);
        }
        return this;
    }

    public void cancel() {
        if (!running) return;
        AnimatorItem animatorItem;
        for (Iterator<AnimatorItem> iterator = items.iterator(); iterator.hasNext();) {
            animatorItem = iterator.next();
            animatorItem.cancel();
        }
        running = false;
    }

    public void start() {
        if (running) return;
        View view;
        long j;
        Interpolator interpolator;
        for (Iterator<AnimatorItem> iterator = items.iterator(); iterator.hasNext();) {
            AnimatorItem animatorItem = iterator.next();
            j = duration;
            if (j >= 0) {
                animatorItem.setDuration(j);
            }
            interpolator = this.interpolator;
            if (interpolator != null) {
                view = animatorItem.viewReference.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animatorItem.setListener(chainListener);
            }
            if ((view = animatorItem.viewReference.get()) != null) {
                view.animate().start();
            }
        }
        running = true;
    }

}
