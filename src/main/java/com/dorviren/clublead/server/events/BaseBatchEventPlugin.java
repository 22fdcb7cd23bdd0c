/*
 * Base class for plugins that run as batch jobs; isBatchJob is final and returns true for every
 * subclass. init stores the configuration and event type in protected fields that subclasses read
 * afterwards. The other methods return neutral defaults: no event properties, an empty validation
 * result, no filter, no unique interval and no dynamic overridden properties.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class BaseBatchEventPlugin<D extends EventData> implements EventPlugin<D, Object> {
	
	/**
	 * Null until init is called; subclasses such as the add-on plugin read it while building their
	 * queries.
	 */
	protected PropertyConfiguration configuration;
	protected EventType type;
	
	@Override
	public Collection<? extends Property<?>> getEventProperties() {
		return new ArrayList<>();
	}
	
	@Override
	public final boolean isBatchJob() {
		return true;
	}
	
	@Override
	public ConfigurationValidationResult validateConfig(CenterInfo center) {
		return new ConfigurationValidationResult();
	}
	
	@Override
	public void prepareEventDetails(Event eventInfo, EventConfigurationDTO config) {
		// do nothing
	}
	
	@Override
	public EventFilter<D, Object> getEventFilter(PropertyConfiguration configuration) {
		// No filter by default; subclasses that need one override this method.
		return null;
	}
	
	@Override	
	public void init(final PropertyConfiguration configuration, final EventType type) {
		
		this.configuration = configuration;
		this.type = type;
	}
	
	@Override
	public EventType getEventType() {
		return type;
	}
	
	@Override
	public TimeSpan getUniqueInterval() {
		return null;
	}
	
	@Override
	public Collection<? extends Property<?>> getDynamicOverridenProperties() {
		return Collections.emptyList();
	}
}
