/*
 * Holds the bindable state of the event-type selection dialog. This is the scope, the available
 * event and action types, the chosen event and action type, a name, event conditions, three
 * property configurations and an asynchronous flag. The fields are package-private, so the
 * controller and the dialog in this package read and write them directly.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.templates.EventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for {@linkplain SelectEventTypeController}
 */
public final class SelectEventTypeModel extends BaseModel {

	@SuppressWarnings({ "unused", "null" })
	private static final Logger log = LoggerFactory.getLogger(SelectEventTypeModel.class);

	/**
	 * Package-private, so only code in this package, such as SelectEventTypeController, can create
	 * the model.
	 */
	SelectEventTypeModel(final ViewMode viewMode) {
		super(viewMode);
	}

	final ScopeField scope = new ScopeField();
	
	/**
	 * Filled by the controller with event types already sorted for display.
	 */
	final ListField<EventType> eventTypes = new ListField<EventType>(EventType.class);
	
	final CollectionField<ActionType> actionTypes = new CollectionField<ActionType>();
	
	final Field<EventType> selectedEventType = new Field<EventType>(EventType.class);
	
	/**
	 * The controller fills this from an existing configuration and returns it as an immutable
	 * copy.
	 */
	final ListField<EventConditionTO> eventConditions = ListField.createDefaultEmptyPersisted(EventConditionTO.class);
	
	final Field<ActionType> selectedActionType = new Field<ActionType>(ActionType.class);

	final StringField name = new StringField();
	
	final Field<PropertyConfiguration> eventConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);

	final Field<PropertyConfiguration> actionConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);
	
	final Field<PropertyConfiguration> overridableActionConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);
	
	/**
	 * Starts as true, so a new configuration is asynchronous unless init or the dialog changes it.
	 */
	final BooleanField asynchronous = new BooleanField(true);
	

}
