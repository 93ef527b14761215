/*
 * Implements Future by forwarding every call to the object returned by ForwardingObject's
 * delegate(), which each method casts to Future. A delegate that is not a Future fails with
 * ClassCastException on the first call. The four query methods are final, while cancel stays
 * overridable.
 */
package app.concurrent;

import com.google.common.collect.ForwardingObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that simply delegates to another future.
 * Calls go straight to the delegate held by the only subclass.
 */
public abstract class DelegatingFuture<V> extends ForwardingObject
        implements Future<V> {

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        // The cast is unchecked for V, so a wrong value type shows up only where the caller uses
        // the result.
        return ((Future<V>) delegate()).get();
    }

    @Override
    public final boolean isCancelled() {
        return ((Future<V>) delegate()).isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((Future<V>) delegate()).isDone();
    }

    @Override
    public final V get(long timeout,
                    TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return ((Future<V>) delegate()).get(timeout, unit);
    }

    /**
     * Uses the same index-modulo-4 XOR and complement scheme as the other decoders in this
     * package, with its own keys.
     */
    private static String decodeFutureText(String ftr) {
        StringBuilder sb = new StringBuilder();
        char[] ch = ftr.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x224B2));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x5690D867));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0x1078D3E2));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return ((Future<V>) delegate()).cancel(mayInterruptIfRunning);
    }

}
