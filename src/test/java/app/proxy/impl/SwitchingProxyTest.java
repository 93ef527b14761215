/*
 * Builds a JDK dynamic proxy for Task whose handler is a SwitchingProxy with one strategy class,
 * FailingTask. It checks that the strategy's checked IOException reaches the caller as the same
 * type with its own message, "disk", and is not wrapped by the reflective call.
 */
package app.proxy.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

public class SwitchingProxyTest {

    public interface Task {
        void run() throws IOException;
    }

    public static class FailingTask implements Task {
        @Override
        public void run() throws IOException {
            throw new IOException("disk");
        }
    }

    @Test
    public void theStrategysOwnExceptionReachesTheCaller() {
        // The empty Class and Object arrays are passed as the constructor types and arguments,
        // matching FailingTask's no-argument constructor.
        Task task = (Task) Proxy.newProxyInstance(Task.class.getClassLoader(), new Class<?>[] {Task.class},
                new SwitchingProxy(Collections.singletonList(FailingTask.class), FailingTask.class, new Class<?>[0], new Object[0]));
        assertEquals("disk", assertThrows(IOException.class, task::run).getMessage());
    }
}
