package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.attend.AttendEventData;

import java.io.Serializable;

/**
 * <b>EventDataProvider</b> holding the data of an attend made with an external privilege.
 */
public class AttendWithExternalPrivilegeEventDataProvider implements EventDataProvider, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private final AttendEventData eventData;
	
	/**
	 * Holds the given data as-is; getEventData returns this same instance, null included.
	 */
	public AttendWithExternalPrivilegeEventDataProvider(final AttendEventData eventData) {
		this.eventData = eventData;
	}
	
	@Override
	public AttendEventData getEventData() {
		return eventData;
	}
}
