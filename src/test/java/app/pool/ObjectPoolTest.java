package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.drawing.BitmapResource;
import app.callback.AsyncCallback;

public class ObjectPoolTest {

    /** Released drawing caches are handed out again, last in first out, and a pooled one is not pooled twice. */
    @Test
    public void reusesReleasedCaches() {
        ObjectPool<BitmapResource> pool = new ObjectPool<>(new AsyncCallback());
        assertNull(pool.acquire());

        BitmapResource first = new BitmapResource();
        BitmapResource second = new BitmapResource();
        pool.release(first);
        pool.release(second);
        pool.release(second);
        assertTrue(first.pooled);

        assertSame(second, pool.acquire());
        assertFalse(second.pooled);
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }
}
