/*
 * Contract for handling one event type. A plugin is initialised with its property configuration
 * and type, and builds a filter from a configuration. It can also supply a SQL query for events
 * after a given date and id, then turn each row into event data and a reference. It declares its
 * properties, validates its setup for a center and prepares event details for a configuration.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.io.Serializable;
import java.util.Collection;

public interface EventPlugin<D extends EventData, P> extends PropertyHolder, Serializable {

	void init(PropertyConfiguration configuration, EventType type);

	EventFilter<D, P> getEventFilter(PropertyConfiguration configuration);

	EventType getEventType();

	SQLQuery getSQLEvents(SimpleDate lastEventDate, CenterInfo center, long lastEventID);

	D getSQLEventData(SQLQueryRow eventRow);

	Collection<? extends Property<?>> getEventProperties();

	boolean isBatchJob();

	ConfigurationValidationResult validateConfig(CenterInfo scope);

	Object getReference(SQLQueryRow row);
	
	ClubLeadTable getRefenceTable();
	
	TimeSpan getUniqueInterval();

	Collection<? extends Property<?>> getDynamicOverridenProperties();

	void prepareEventDetails(Event event, EventConfigurationDTO eventConfig);
}
