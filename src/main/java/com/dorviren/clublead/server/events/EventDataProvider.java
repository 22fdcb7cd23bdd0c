/*
 * Supplies event data on demand. Prefilter data defaults to null, and attachments default to a
 * new, empty, modifiable list.
 */
package com.dorviren.clublead.server.events;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @see EventDataProviderFactory
 */
public interface EventDataProvider {

	public EventData getEventData();
	
	public default Object getPrefilterData() {
		return null;
	}
	
	public default List<EventAttachment> getEventAttachments() {
		return Lists.newArrayList();
	}
	
}
