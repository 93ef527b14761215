/*
 * Fixed-size pool of three worker threads that can hold back new tasks while paused. Before each
 * task a worker takes mPauseLock and waits on mUnpaused for as long as mPaused is true. To resume,
 * the code that sets mPaused back to false must hold mPauseLock and signal mUnpaused, or waiting
 * workers never wake.
 */
package app.image;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    public boolean mPaused;
    public final ReentrantLock mPauseLock = new ReentrantLock();
    public final Condition mUnpaused = mPauseLock.newCondition();

    public PausableThreadPoolExecutor(BlockingQueue<Runnable> queue) {
        // Core and max size are both 3, so the zero keep-alive never retires threads.
        super(3, 3, 0L, TimeUnit.MILLISECONDS, queue);
    }

    // Blocks the worker thread while the executor is paused
    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        mPauseLock.lock();
        try { while (mPaused) mUnpaused.await(); } catch (InterruptedException ie) {
            // await clears the interrupt flag, so it is set again; the task still runs afterwards.
            t.interrupt();
        } finally { mPauseLock.unlock(); }
    }
}
