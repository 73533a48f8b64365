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

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	/** Registers the public @SubscribeEvent methods of target (its static ones when target is a Class); once per target. */
	public void register(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				return;
		boolean statics = target instanceof Class;
		Method[] methods = (statics ? (Class<?>) target : target.getClass()).getMethods();
		// getMethods() has no defined order; sort so the calling order is the same on every run.
		Arrays.sort(methods, Comparator.comparing(Method::toString));
		for (Method m : methods)
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics && m.getParameterTypes().length == 1) {
				m.setAccessible(true);
				listeners.add(new Listener(target, m));
			}
	}

	/** Calls every listener whose parameter type accepts the event; returns true when it ended up canceled. */
	public boolean post(Event event) {
		// Listeners run in registration order. Forge first orders them by EventPriority, which
		// this stub's SubscribeEvent has no element for.
		for (Listener l : new ArrayList<Listener>(listeners)) {
			if (!l.method.getParameterTypes()[0].isInstance(event) || event.isCanceled() && !l.method.getAnnotation(SubscribeEvent.class).receiveCanceled())
				continue;
			try {
				l.method.invoke(l.owner instanceof Class ? null : l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof Error)
					throw (Error) cause;
				throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
