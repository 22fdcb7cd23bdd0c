package com.dorviren.clublead.server.events;

/**
 * Interface to validate whether event should be triggered or not. 
 *
 */
public interface EventTriggerOnDeletedPersonValidator {

	/**
	 * Validate event data before triggering
	 * 
	 * @param eventData data for event
	 * @param actionType action type which is valid for events.
	 * @return true is event should be processed, false otherwise
	 */
	boolean shouldTrigger(EventData eventData, ActionType actionType);
}
