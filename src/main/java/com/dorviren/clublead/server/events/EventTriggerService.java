package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The two trigger overloads differ only in the EventSource. eventData is the prefilter value typed
 * by EventType<T> and may be null. Scope and provider are marked non-null. The boolean reports
 * whether the event was declared, not whether it was handled. canTrigger takes a raw EventType.
 */
@Local
public interface EventTriggerService {

	/**
	 * Check if an event can be triggered
	 * 
	 * @param scope_ in which context the event can be triggered
	 * @param eventType of the event to be triggered
	 * 
	 * @return true if the event can be triggered, false otherwise
	 */
	public boolean canTrigger(Scope scope_, EventType eventType);

	/**
	 * Queue a server event listener that needs to be invoked in this transactions context or later.
	 * 
	 * @param eventType of the event to be triggered
	 * @param scope_ of the event to be triggered
	 * @param eventData event prefiltering data to be filtered on receipt of the event
	 * @param eventSetter source of the event
	 * @param eventDataProvider provider of event data
	 * @return returns true if the event was declared successfully.
	 */
	public <T> boolean trigger(EventType<T> eventType, @NonNull Scope scope_, @Nullable T eventData, EventSource eventSetter, @NonNull EventDataProvider eventDataProvider);

	/**
	 * Queue a server event listener that needs to be invoked in this transactions context or later.
	 * @see #trigger(EventType, Scope, Object, EventSource, EventDataProvider)
	 */
	public <T> boolean trigger(EventType<T> eventType, @NonNull Scope scope_, @Nullable T eventData, @NonNull EventDataProvider eventDataProvider);
}
