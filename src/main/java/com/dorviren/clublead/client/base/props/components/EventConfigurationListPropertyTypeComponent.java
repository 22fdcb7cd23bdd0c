/*
 * Lets the user pick several event configurations, storing only their integer ids in the property.
 * init takes the candidate list from the input object, optionally keeps only those matching the
 * property type's event type and sorts them by localized event name; getInput hands out copies of
 * that list, and wrap maps stored ids back to entries by scanning it. The component also serves as
 * its own LabelHolder, supplying the label and title for the selection dialog.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.prospecting.EventConfigurationListPropertyType;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventConfigurationListPropertyTypeComponent extends BaseListSelectionPropertyTypeComponent<Integer, EventConfigurationDTO> implements BaseListOptionsSelectionController.LabelHolder {

	private EventConfigurationListPropertyType eventConfigurationType;
	private List<EventConfigurationDTO> eventConfigurations;

	
	public EventConfigurationListPropertyTypeComponent() {
		super(EventConfigurationDTO.class);
		
	}
	
	@Override
	public void init(PropertyType<List<Integer>> type, ClientRef clientRef, Object input) {
		super.init(type, clientRef, input);

		// The property type must be an EventConfigurationListPropertyType; any other type fails
		// with a ClassCastException here.
		eventConfigurationType = (EventConfigurationListPropertyType) type;
		// Input that is not a List is ignored, leaving eventConfigurations null, in which case
		// wrap yields null and getInput yields an empty list.
		if (input != null && input instanceof List<?>) {
			eventConfigurations = (List<EventConfigurationDTO>) input;
			
			if (eventConfigurationType.getEventType() != null) {
				// Filtering copies into a new list; without an event type on the property every
				// configuration is kept.
				eventConfigurations = Lists.newArrayList(Iterables.filter(eventConfigurations, new Predicate<EventConfigurationDTO>() {
					@Override
					public boolean apply(EventConfigurationDTO eventConfiguration) {
						return eventConfigurationType.getEventType().equals(eventConfiguration.getEventType());
					}
				}));	
			} 
			// Sorts in place, so when no filter was applied the caller's input list itself is
			// reordered. Collections.sort is stable, so entries with the same event name keep
			// their input order.
			Collections.sort(eventConfigurations, new Comparator<EventConfigurationDTO>() {
				@Override
				public int compare(EventConfigurationDTO o1, EventConfigurationDTO o2) {
					return getGeneralText(o1.getEventType().getResourceKeyName()).compareTo(getGeneralText(o2.getEventType().getResourceKeyName()));
				}
			});
		}
	}
	
	@Override
	protected String getLabel(EventConfigurationDTO value) {
		// Builds subject, localized event name and scope joined by " - ", for example "Welcome -
		// <event name> - <scope>".
		return value.getSubject() + " - " + getGeneralText(value.getEventType().getResourceKeyName()) + " - " + value.getScope().toString();
	}


	@Override
	protected Integer unwrap(EventConfigurationDTO value) {
		return value.getId();
	}

	/**
	 * Linear scan by id; if several entries share an id the last one wins, and an id not in the
	 * list gives null.
	 */
	@Override
	protected EventConfigurationDTO wrap(Integer config) {
		
		if (this.eventConfigurations == null) {
			return null;
		}
		List<EventConfigurationDTO> eventConfigurations = Lists.newArrayList(this.eventConfigurations);
		
		EventConfigurationDTO selectedEventConfiguration = null;
		for (EventConfigurationDTO configuration : eventConfigurations) {
			if (config.equals(configuration.getId())) {
				selectedEventConfiguration = configuration;
			}
		}
		return selectedEventConfiguration;
	}

	@Override
	protected Collection<? extends EventConfigurationDTO> getInput(Scope scope) {

		// Returns a copy each time so the selection controller cannot alter the cached list.
		if (eventConfigurations == null) {
			return Lists.newArrayList();
		} else {
			return Lists.newArrayList(eventConfigurations);
		}
	}

	@Override
	public String getLabel() {
		return getCustomText("eventConfigurationSelection");
	}

	@Override
	public String getTitle() {
		return getCustomText("eventConfigurationSelectionTitle");
	}

	@Override
	protected BaseListOptionsSelectionController.LabelHolder getHolder() {
		return this;
	}



}
