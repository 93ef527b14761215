package androidx.media3.exoplayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method that a served library keeps private (a lambda body or a method of a private
 * nested class). The R8 lambda classes use it only where the lambda's work reads private state, or
 * objects of a private class, that no public member of the library reaches.
 */
public final class LibraryPrivateCall {

  private LibraryPrivateCall() {}

  /** Runs {@code className.methodName} on {@code target} (null for a static method). */
  public static Object call(String className, String methodName, Object target, Object... args) {
    try {
      for (Method method : Class.forName(className).getDeclaredMethods()) {
        if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
          method.setAccessible(true);
          return method.invoke(target, args);
        }
      }
      throw new NoSuchMethodException(className + "." + methodName);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
