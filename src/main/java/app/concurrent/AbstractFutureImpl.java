/*
 * Bases futures on Guava's AbstractFuture, which holds the result, failure or cancellation and
 * runs listeners once one of them is set. FinalFuture marks every read, cancel and listener method
 * final and forwards each to that superclass. Subclasses can still complete the future through
 * AbstractFuture's protected setters, but they cannot change how callers observe it.
 */
package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base of futures built on {@link AbstractFuture}.
 *
 * @param <V> The type of future value.
 */
public abstract class AbstractFutureImpl<V> extends AbstractFuture<V> {

    /**
     * Future whose methods are final and forward to the superclass.
     *
     * @param <V> Type of future value.
     */
    public abstract static class FinalFuture<V>
            extends AbstractFutureImpl<V>
            implements ListenableFuture<V> {

        /**
         * Picks the transform by index modulo 4: positions 0 to 2 are XORed with one of three int
         * keys, and position 3 is bitwise-complemented. The cast back to char keeps only the low
         * 16 bits of each result.
         */
        private static String decodeImmediateText(String ftr) {
            StringBuilder sb = new StringBuilder();
            char[] ch = ftr.toCharArray();

            for (int i = 0; i < ch.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (ch[i] ^ 0x378C0));
                        break;
                    case 1:
                        sb.append((char) (ch[i] ^ 0x582CB3DC));
                        break;
                    case 2:
                        sb.append((char) (ch[i] ^ 0x52793BC9));
                        break;
                    default:
                        sb.append((char) ~ch[i]);
                        break;
                }
            }
            return sb.toString();
        }

        // Cancelled when the stored value is the cancellation marker.
        @Override
        public final boolean isCancelled() {
            return super.isCancelled();
        }

        @Override
        public final boolean isDone() {
            return super.isDone();
        }

        @Override
        public final V get() throws InterruptedException, ExecutionException {
            // Blocks until the future completes; a failure surfaces as ExecutionException and a
            // cancellation as CancellationException.
            return super.get();
        }

        @Override
        public final V get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(timeout, unit);
        }

        @Override
        public final void addListener(Runnable runnable, Executor executor) {
            // Guava runs the listener on the given executor once the future completes, or right
            // away if it already has.
            super.addListener(runnable, executor);
        }

        @Override
        public final boolean cancel(boolean bool) {
            // Returns false when the future has already completed; the flag only decides whether
            // Guava also asks the running task to interrupt.
            return super.cancel(bool);
        }
    }

    /**
     * Uses the same index-modulo-4 XOR and complement scheme as the nested decoder, with different
     * keys.
     */
    private static String decodeImplText(String futureText) {
        StringBuilder sb = new StringBuilder();
        char[] ch = futureText.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x442DA));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x58740741));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0x8796ECD2));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

}
