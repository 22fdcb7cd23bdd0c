/*
 * A process-wide registry, reached through getInstance, that maps an event class to its listeners;
 * fire looks up the exact class and calls each listener in turn on the caller's thread.
 * Registration and delivery may happen on different threads, which the concurrent map and
 * copy-on-write lists allow.
 */
package com.dorviren.clublead.client.payment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands external payment transaction events that arrive from the server to the listeners waiting
 * for events of their class, such as the payment device that opened the external payment page.
 */
public final class ExternalPaymentTransactionEventHandler {
	private static final Logger log = LoggerFactory.getLogger(ExternalPaymentTransactionEventHandler.class);

	private static final ExternalPaymentTransactionEventHandler INSTANCE = new ExternalPaymentTransactionEventHandler();

	/**
	 * Keyed by exact class; the lists are copy-on-write, so fire can iterate while listeners are
	 * added or removed on other threads.
	 */
	private final Map<Class<?>, List<Consumer<ExternalPaymentTransactionEvent<?>>>> listeners = new ConcurrentHashMap<>();

	private ExternalPaymentTransactionEventHandler() {
	}

	public static ExternalPaymentTransactionEventHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Registers a listener for the events delivered under the given class.
	 */
	public void addListener(final Class<?> cls, final Consumer<ExternalPaymentTransactionEvent<?>> listener) {
		// computeIfAbsent creates the list atomically, so two first registrations for one class
		// share a single list; adding the same listener twice makes it be called twice.
		listeners.computeIfAbsent(cls, k -> new CopyOnWriteArrayList<>()).add(listener);
	}

	public void removeListener(final Class<?> cls, final Consumer<ExternalPaymentTransactionEvent<?>> listener) {
		final List<Consumer<ExternalPaymentTransactionEvent<?>>> registered = listeners.get(cls);
		if (registered != null) {
			// Removes one registration; an emptied list stays in the map, and fire treats it as
			// having no listener.
			registered.remove(listener);
		}
	}

	/**
	 * Delivers the event to every listener registered for the class, on the calling thread.
	 */
	public void fire(final Class<?> cls, final ExternalPaymentTransactionEvent<?> event) {
		final List<Consumer<ExternalPaymentTransactionEvent<?>>> registered = listeners.get(cls);
		// An event with no listener is dropped after a warning.
		if (registered == null || registered.isEmpty()) {
			log.warn("No listener for external payment transaction event {}", cls.getName());
			return;
		}
		// Iterates a snapshot; a listener that throws stops delivery to the rest, and the
		// exception reaches the caller.
		for (final Consumer<ExternalPaymentTransactionEvent<?>> listener : registered) {
			listener.accept(event);
		}
	}
}
