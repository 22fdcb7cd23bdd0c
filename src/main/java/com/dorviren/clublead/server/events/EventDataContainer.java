package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * EventDataContainer is a lazy loading wrapper for EventData. 
 * 
 * It does not load the EventData until it is called.
 * 
 * The flag object creates a synchronization point for the loading. 
 */
public final class EventDataContainer {

	private Optional<EventData> eventData = Optional.absent();
	private volatile boolean isEventDataRetrieved = false;
	private final EventDataProvider eventProvider;
	private final Object flag = new Object();
	
	public EventDataContainer(EventDataProvider provider) { 
		// A provider is required; null fails here with NullPointerException.
		Preconditions.checkNotNull(provider);
		this.eventProvider = provider;
	}
	
	public EventDataProvider getProvider() {
		return eventProvider;
	}
	
	/**
	 * Loads the event data from the provider on first call and returns the loaded value afterwards.
	 * 
	 * @return the event data
	 */
	public EventData getEventData() {
		// Once loaded, the cached value is returned without taking the lock.
		if(isEventDataRetrieved) return eventData.get(); 
		else {
			synchronized (flag) {
				if(isEventDataRetrieved) return eventData.get();
				// A null from the provider is stored as absent, and get() on it throws
				// IllegalStateException. The flag is already set, so later calls throw too without
				// asking the provider again.
				this.eventData = Optional.fromNullable(eventProvider.getEventData());
				isEventDataRetrieved = true;
				return eventData.get();
			}
		}
	}
	
	
}
