/*
 * Offers a single event configuration in a combo, storing its subject as the property value. Each
 * getInput call fetches the available configurations for the given scope and the property's event
 * type through a blocking MessageFacade call and caches them, and wrap later resolves a stored
 * subject against that cached list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.prospecting.EventConfigurationPropertyType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

public class EventConfigurationPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<String, EventConfigurationDTO> {

	private EventConfigurationPropertyType type;
	private List<EventConfigurationDTO> eventConfigurations;

	
	@Override
	public void init(PropertyType<String> type, ClientRef clientRef, Object input) {
		super.init(type, clientRef, input);

		// init must run before getInput, which reads the event type from this field.
		this.type = (EventConfigurationPropertyType) type;
	}
	
	@Override
	protected String getLabel(EventConfigurationDTO value) {
		return value.getSubject();
	}

	@Override
	protected String unwrap(EventConfigurationDTO value) {
		return value.getSubject();
	}

	@Override
	protected EventConfigurationDTO wrap(String config) {
		
		// Searches the list cached by the most recent getInput call, so a subject resolves only
		// against the options for the current scope.
		List<EventConfigurationDTO> eventConfigurations = Lists.newArrayList(this.eventConfigurations);
		
		EventConfigurationDTO selectedEventConfiguration = null;
		for (EventConfigurationDTO configuration : eventConfigurations) {
			// Matching is by subject, so two configurations with the same subject are
			// indistinguishable; the last match wins.
			if (config.equals(configuration.getSubject())) {
				selectedEventConfiguration = configuration;
			}
		}
		return selectedEventConfiguration;
	}

	@Override
	protected Collection<? extends EventConfigurationDTO> getInput(Scope scope) {
		// Blocks the calling thread until the facade answers and replaces the cached list on every
		// call.
		eventConfigurations = FacadeClient.blocking(MessageFacade.class).getAvailableMessageConfigurations(scope, type.getEventType());			
		return eventConfigurations;
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}
	
	/**
	 * Offers an explicit none entry but no all entry.
	 */
	@Override
	protected boolean includeNoneSelection() {
		return true;
	}
}
