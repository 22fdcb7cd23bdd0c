package com.dorviren.clublead.server.events;

import java.util.Map;

/**
 * Interface where the filtering of which events to trigger takes place.
 * I.e. if the event receiver or data is not an indication of something relevant then this should be returned in validateEventData().
 * 
 * This is done in a type save it works on all event plugins way that avoids casting objects.
 */
public interface EventFilter<D extends EventData, P> {

	/**
	 * @param prefilterData
	 *            Data for pre-filtering. Could fx be info if the person has changed member status to prevent a possible expensive DB lookup later.
	 */
	public boolean preValidation(P prefilterData);

	/**
	 * Validate if the event filter allows the event to be triggered.
	 */
	public boolean validateEventData(D data);
	
	/**
	 * Get event properties for the event data used in validation.
	 */
	public Map<String, Object> getEventProperties(D data);

}
