/*
 * Decides which person state changes fire this trigger, and whether a deleted person's event
 * should still trigger. getEventFilter returns a filter built from the supplied configuration.
 * shouldTrigger is consulted separately, with the event and an action type, for events about
 * deleted persons.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PersonStatusesProperty;
import com.dorviren.clublead.server.kpi.system.impl.PersonTypesProperty;
import com.dorviren.clublead.server.person.PersonStateChangedEventData;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Event plugin used for the Person State Change trigger.
 * 
 */
public class PersonStateChangeEventPlugin extends BaseEventPlugin<PersonStateChangedEventData, Object> implements
		EventTriggerOnDeletedPersonValidator {

	/**
	 * The from-status and to-status properties share one property class and differ only by id and
	 * text key.
	 */
	private static final PersonStatusesProperty FROM_STATUS = new PersonStatusesProperty("PersonStatusFrom",
			"PersonStateChangeEventPlugin.stateFrom", false);
	private static final PersonStatusesProperty TO_STATUS = new PersonStatusesProperty("PersonStatusTo",
			"PersonStateChangeEventPlugin.stateTo", false);
	private static final PersonTypesProperty TYPES_PROPERTY = new PersonTypesProperty();

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(FROM_STATUS);
		properties.add(TO_STATUS);
		properties.add(TYPES_PROPERTY);
		return properties;
	}

	@Override
	public EventFilter<PersonStateChangedEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<PersonStateChangedEventData, Object>() {

			@Override
			public boolean validateEventData(PersonStateChangedEventData data) {
				// An event passes only if all three configured lists contain its matching value.
				// If any of the lists is empty, every event is rejected. The raw List casts let
				// contains take the event's values directly.
				if (((List) configuration.getValue(TO_STATUS)).contains(data.getNewStatus())
						&& ((List) configuration.getValue(FROM_STATUS)).contains(data.getOldStatus())
						&& ((List) configuration.getValue(TYPES_PROPERTY)).contains(data.getPersonType())) {
					return true;
				}
				return false;
			}
		};
	}

	@Override
	public boolean shouldTrigger(EventData eventData, ActionType actionType) {
		if (eventData instanceof PersonStateChangedEventData) {
			PersonStateChangedEventData data = (PersonStateChangedEventData) eventData;
			// Only a change to DELETED combined with a PUSH action returns true. Any other event
			// type or action returns false.
			return data.getNewStatus() == PersonStatus.DELETED && actionType == ActionType.PUSH;
		} else {
			return false;
		}
	}
}
