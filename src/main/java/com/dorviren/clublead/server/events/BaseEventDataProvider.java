/*
 * Default event data provider that returns no event data, no prefilter data and a new empty
 * attachment list on each call, for subclasses to override as needed.
 */
package com.dorviren.clublead.server.events;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class BaseEventDataProvider implements EventDataProvider {
	
	@Override
	public EventData getEventData() {
		return null;
	}
	
	@Override
	public Object getPrefilterData() {
		return null;
	}
	
	@Override
	public List<EventAttachment> getEventAttachments() {
		return Lists.newArrayList();
	}
	
}
