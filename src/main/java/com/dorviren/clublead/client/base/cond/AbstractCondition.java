/*
 * Keeps the change-listener list shared by all conditions and reports its transitions through two
 * hooks. firstListenerAdded runs when the list goes from empty to one entry, and
 * lastListenerRemoved runs each time the list is empty after a removal. Subclasses use these hooks
 * to subscribe to their own sources only while someone listens. fireChange then notifies each
 * registered listener with this condition.
 */
package com.dorviren.clublead.client.base.cond;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCondition implements ICondition {
	protected final static Logger log = LoggerFactory.getLogger(AbstractCondition.class);

	private final List<IConditionChangeListener> listeners = new ArrayList<>();

	@Override
	public final void addListener(IConditionChangeListener listener) {
		boolean wasEmpty = listeners.isEmpty();

		listeners.add(listener);

		if (wasEmpty) {
			firstListenerAdded();
		}
	}

	@Override
	public final void removeListener(IConditionChangeListener listener) {
		listeners.remove(listener);

		// This also fires when the listener was not registered and the list was already empty.
		if (listeners.isEmpty()) {
			lastListenerRemoved();
		}
	}

	protected final boolean hasListeners() {
		return !listeners.isEmpty();
	}

	protected void firstListenerAdded() {
		// ignore
	}

	protected void lastListenerRemoved() {
		// ignore
	}

	protected final void fireChange() {
		// copy listeners
		ArrayList<IConditionChangeListener> listenersCopy = new ArrayList<>(listeners);
		// Iterating a copy lets a listener add or remove listeners during notification without a
		// ConcurrentModificationException.
		for (IConditionChangeListener listener : listenersCopy) {
			try {
				listener.conditionChanged(AbstractCondition.this);
			} catch (RuntimeException rx) {
				log.error("Error when calling change listener " + listener, rx);
				// The exception is logged and then rethrown, so listeners after the failing one
				// are not notified.
				throw rx;
			}
		}
	}

	protected final IStatus newStatus(int severity, String message) {
		// Builds a status tagged with the data-binding plug-in id.
		return new Status(severity, "org.eclipse.core.databinding", message);
	}

}
