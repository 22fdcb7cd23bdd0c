/*
 * Stateless bean that exposes EventUtil's static canTrigger and trigger methods as an injectable
 * service. It passes every argument through unchanged and returns EventUtil's result.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Checks and triggers events through {@link EventUtil}.
 */
@Stateless
public class EventTriggerServiceBean implements EventTriggerService {

	@Override
	public boolean canTrigger(Scope scope_, EventType eventType) {
		// The EventType is raw here because the interface method has no type parameter.
		return EventUtil.canTrigger(scope_, eventType);
	}

	@Override
	public <T> boolean trigger(EventType<T> eventType, @NonNull Scope scope_, @Nullable T eventData, EventSource eventSetter,
			@NonNull EventDataProvider eventDataProvider) {
		// This overload forwards the caller's EventSource. The one below leaves the source to
		// EventUtil's shorter overload.
		return EventUtil.trigger(eventType, scope_, eventData, eventSetter, eventDataProvider);
	}

	@Override
	public <T> boolean trigger(EventType<T> eventType, @NonNull Scope scope_, @Nullable T eventData, @NonNull EventDataProvider eventDataProvider) {
		return EventUtil.trigger(eventType, scope_, eventData, eventDataProvider);
	}
}
