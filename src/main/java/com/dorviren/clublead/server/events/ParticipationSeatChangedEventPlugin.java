/*
 * Registers seat change events as a plugin with no configurable properties and no event filter.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.ArrayList;
import java.util.Collection;

public class ParticipationSeatChangedEventPlugin extends BaseEventPlugin<ParticipationSeatChangedEventData, Void> 
{

	@Override
	public EventFilter<ParticipationSeatChangedEventData, Void> getEventFilter(PropertyConfiguration configuration) {
		// No filter object is supplied; the caller decides what a null filter means.
		return null;
	}


	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new empty list on each call, so there are no settings to configure.
		return new ArrayList<Property<?>>();
	}

}
