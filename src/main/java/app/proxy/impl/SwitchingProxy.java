/*
 * Serves as the InvocationHandler behind a JDK dynamic proxy and forwards each call to one of
 * several strategy instances, all built up front from one shared constructor signature and
 * argument list. The instances map holds them by class, and current is the active one. A switch
 * calls an optional no-argument hook to deactivate the old instance, then one to activate the new
 * instance. All work in invoke runs under this handler's monitor, so calls through one proxy run
 * one at a time.
 */
package app.proxy.impl;

import app.media.tracks.CommonUtils;
import app.text.PathBuilder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * A JDK (java.lang.reflect) dynamic proxy switching internally between a set of predefined
 * implementations (strategies).
 * 
 */
public final class SwitchingProxy implements InvocationHandler {
	
	public static Logger logger = Logger.getLogger(SwitchingProxy.class.getName());

	/**
	 * Maps each implementation class to its instance; it is filled in the constructor and only
	 * read afterwards, so a switch can only target classes listed at construction.
	 */
	public final ConcurrentHashMap instances = new ConcurrentHashMap<>();

	public Object current;

	public SwitchingProxy(final List<Class<?>> implementations,
	        final Class<?> def, final Class<?>[] paramTypes,
	        final Object[] paramValues) {
		logger.fine(decode("").intern() + def);

		// Each class needs a public constructor matching paramTypes, and the first failure aborts
		// construction; a class listed twice is built twice, and the later instance wins.
		for (final Class<?> clazz : implementations) {
			try {
				// construct instance using passed in parameters
				final Object inst = clazz.getConstructor(paramTypes).newInstance(
				        paramValues);
				logger.fine(decode("").intern() + inst.getClass().getName());
				instances.put(clazz, inst);
			} catch (final NoSuchMethodException e) {
				throw new RuntimeException(PathBuilder.begin(decode("").intern()).append(clazz.getName())
				        .append(decode("").intern()).append(e).toString(), e);
			} catch (final Exception e) {
				throw new RuntimeException(PathBuilder.begin(decode("").intern()).append(clazz.getName())
				        .append(decode("").intern()).append(e).toString(), e);
			}
		}
		// The default must be one of the listed classes, or there is nothing to start with.
		if (!instances.containsKey(def)) {
			throw new RuntimeException(
			        CommonUtils.concatClassName(
			                decode("").intern(), def));
		}
		current = instances.get(def);
		synchronized (this) {
			activate(current);
		}
	}

	public final void activate(final Object obj) {
		logger.fine(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName()).toString());

		// getMethod finds only public no-argument methods, inherited ones included; an exception
		// from the hook arrives as InvocationTargetException and is rethrown as ProxyException.
		try {
			final Method meth = obj.getClass().getMethod(decode("").intern());
			meth.invoke(obj);
		} catch (final NoSuchMethodException e) {
			// a missing method is tolerated
			logger.finer(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName()).toString());
		} catch (final Exception e) {
			throw new ProxyException(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName())
			        .append(decode("").intern()).append(e).toString(), e);
		}
	}

	public final void deactivate(final Object obj) {
		logger.finer(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName()).toString());

		try {
			// If this hook throws, invoke stops before current is reassigned.
			final Method meth = obj.getClass().getMethod(decode("").intern());
			meth.invoke(obj);
		} catch (final NoSuchMethodException e) {
			// a missing method is tolerated
			logger.finer(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName()).toString());
		} catch (final Exception e) {
			throw new ProxyException(PathBuilder.begin(decode("").intern()).append(obj.getClass().getName())
			        .append(decode("").intern()).append(e).toString(), e);
		}
	}

	/**
	 * This will find a method defined for the *current* object.
	 * 
	 */
	public final Method findTargetMethod(final Method method) {
		try {
			// Matches by name and exact parameter types on the runtime class of current, so the
			// strategy need not implement the proxied interface itself.
			return current.getClass().getMethod(method.getName(),
			        method.getParameterTypes());
		} catch (final NoSuchMethodException e) {
			throw new ProxyException(PathBuilder.begin(decode("").intern())
			        .append(current.getClass().getName()).append(decode("").intern())
			        .append(method.getName()).append(decode("").intern()).toString());
		}
	}

	// Decodes a string masked per character position.
	private static String decode(final String s) {
		final StringBuilder builder = new StringBuilder();
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				builder.append((char) (chars[i] ^ 0x1f1b6));
				break;
			case 1:
				builder.append((char) (chars[i] ^ 0x5677d761));
				break;
			case 2:
				builder.append((char) (chars[i] ^ 0xac1ff45f));
				break;
			default:
				builder.append((char) ~chars[i]);
				break;
			}
		}
		return builder.toString();
	}

	@Override
	public final Object invoke(final Object proxy, final Method method,
	        final Object[] args) throws Throwable {
		synchronized (this) {
			// A matching no-argument call returns the active instance instead of forwarding.
			if (decode("").intern().equals(method.getName())
			        && method.getParameterTypes().length == 0) {
				return current;
			} else
				if (decode("").intern().equals(method.getName())
				        && method.getParameterTypes().length == 1
				        && args.length == 1 && args[0] != null) {
					if (args[0] instanceof Class<?>) {
						final Object obj = instances.get(args[0]);
						if (obj == null)
							throw new ProxyException(decode("").intern()
							        + args[0]);
						logger.finer(decode("").intern() + obj.getClass().getName());
						// The old instance is deactivated before current changes, so if activate
						// then throws, current already refers to the new instance.
						deactivate(current);
						current = obj;
						activate(current);
						return null;
					}
				}

			final Method meth = findTargetMethod(method);
			logger.fine(decode("").intern() + meth.toString());

			Object result;
			try {
				result = meth.invoke(current, args);
			} catch (InvocationTargetException e) {
				// the strategy's own exception goes to the caller
				throw e.getTargetException();
			}
			// A forwarded call that returns a mapped Class also switches: a strategy returning
			// OtherImpl.class moves the proxy to that instance. The Class is still returned either
			// way.
			if (result != null && result instanceof Class<?>) {
				final Class<?> clazz = (Class<?>) result;
				if (this.instances.containsKey(clazz)) {
					logger.fine(decode("").intern() + clazz.getName());
					deactivate(current);
					activate(current = instances.get(clazz));
				}
			}
			return result;
		}
	}
}
