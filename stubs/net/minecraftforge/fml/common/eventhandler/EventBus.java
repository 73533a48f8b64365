// Stand-in for Forge 1.11.2 (not the real class): reflective event bus calling @SubscribeEvent methods in registration order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class EventBus {

	private static final class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final boolean receiveCanceled;

		Listener(Object owner, Method method, Class<?> eventType, boolean receiveCanceled) {
			this.owner = owner;
			this.method = method;
			this.eventType = eventType;
			this.receiveCanceled = receiveCanceled;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	/** Registers the public @SubscribeEvent methods of target (its static ones when target is a Class). */
	public synchronized void register(Object target) {
		if (target == null || isRegistered(target)) {
			return;
		}
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		Method[] methods = type.getMethods();
		// getMethods() has no defined order; sort so the calling order is the same on every run.
		Arrays.sort(methods, new Comparator<Method>() {
			public int compare(Method a, Method b) {
				return a.toString().compareTo(b.toString());
			}
		});
		List<Listener> found = new ArrayList<Listener>();
		for (Method m : methods) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) {
				continue;
			}
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event argument");
			}
			m.setAccessible(true);
			found.add(new Listener(target, m, params[0], sub.receiveCanceled()));
		}
		listeners.addAll(found);
	}

	public synchronized void unregister(Object target) {
		for (int i = listeners.size() - 1; i >= 0; i--) {
			if (listeners.get(i).owner == target) {
				listeners.remove(i);
			}
		}
	}

	/** Calls every listener whose parameter type accepts the event; returns true when it ended up canceled. */
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<Listener>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.eventType.isInstance(event) || (event.isCanceled() && !l.receiveCanceled)) {
				continue;
			}
			try {
				l.method.invoke(l.owner instanceof Class ? null : l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	private boolean isRegistered(Object target) {
		for (Listener l : listeners) {
			if (l.owner == target) {
				return true;
			}
		}
		return false;
	}
}
