package com.dorviren.clublead.server.events;

import java.io.Serializable;

/**
 * Holder class for event and event configuration needed in different occasions.
 */
public class EventConfigData implements Serializable {

	/**
	 * Both fields are final, so an instance never changes after construction.
	 */
	private final Event event;
	/**
	 * Kept as a plain int, not a key object; wrap it again where a typed key is needed.
	 */
	private final int eventConfigurationKey;

	
	/**
	 * Create a new {@link EventConfigData}
	 * @param event event to handle
	 * @param eventConfigurationKey the configuration key the event should be handled for
	 */
	public EventConfigData(Event event, int eventConfigurationKey) {
		super();
		this.event = event;
		this.eventConfigurationKey = eventConfigurationKey;
	}

	/**
	 * Get the event to handle.
	 * @return event to handle
	 */
	public Event getEvent() {
		return event;
	}

	/**
	 * Get the key of the event configuration to handle the event by
	 * @return key of the event configuration to handle the event by
	 */
	public int getEventConfigurationKey() {
		return eventConfigurationKey;
	}
	
}
