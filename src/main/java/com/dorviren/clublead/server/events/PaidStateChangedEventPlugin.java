/*
 * Declares two configurable paid-state set properties, one for the state a change comes from and
 * one for the state it goes to, and reports both to the event framework. The filter built here
 * uses the configuration it is given to check each paid state change event. It accepts an event
 * only when the old state is among the configured "from" states and the new state is among the
 * configured "to" states.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PaidStatesProperty;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public class PaidStateChangedEventPlugin extends BaseEventPlugin<PaidStateChangedEventData, Void> {
	
	/**
	 * Id "PaidState.From"; the display name comes from the bundle key
	 * "PaidStatesProperty.From.name".
	 */
	private static final PaidStatesProperty FROM_STATUS = new PaidStatesProperty("PaidState.From") {
		public String getName(BundleHandle bundleHandle) {
			return bundleHandle.getText("PaidStatesProperty.From.name");
		}
	};
	
	private static final PaidStatesProperty TO_STATUS = new PaidStatesProperty("PaidState.To") {
		public String getName(BundleHandle bundleHandle) {
			return bundleHandle.getText("PaidStatesProperty.To.name");
		}
	};
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new list is built on each call, with the "from" property before the "to" property.
		return Lists.newArrayList(FROM_STATUS, TO_STATUS);
	}
	
	@Override
	public EventFilter<PaidStateChangedEventData,Void> getEventFilter(final PropertyConfiguration configuration) {
		// The anonymous filter captures the configuration, so it always checks against the values
		// passed to this call.
		EventFilter<PaidStateChangedEventData,Void> eventFilter = new BaseEventFilter<PaidStateChangedEventData, Void>() {
			@Override
			public boolean validateEventData(PaidStateChangedEventData eventData) {
				// Both checks must pass. For example, with "from" set to {OPEN}, a change out of
				// OPEN is accepted only if its new state is among the "to" states, and a change
				// out of any other state is rejected.
				if(Arrays.asList(configuration.getValue(FROM_STATUS)).contains(eventData.getOldState()) && Arrays.asList(configuration.getValue(TO_STATUS)).contains(eventData.getNewState())){
					return true;
				}
				return false;
			}
		};
		return eventFilter;
	}
	
}
