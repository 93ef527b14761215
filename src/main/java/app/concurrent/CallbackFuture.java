package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that accepts listeners.
 */
public interface CallbackFuture<V> extends Future<V> {

    /**
     * Adds a listener together with the executor to run it on.
     *
     * @param runnable A runnable task to execute.
     * @param executor An executor to run the {@code runnable} task.
     */
    void addListener(Runnable runnable, Executor executor);

    private static String decodeCallbackText(String enc) {
        StringBuilder sb = new StringBuilder();
        char[] ch = enc.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x2C2DA));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x56C9490F));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0xDEF2BE69));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

}
