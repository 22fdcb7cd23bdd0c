package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventTypeConfigurationListModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(EventTypeConfigurationListModel.class);

	/**
	 * The scope to list configurations for.
	 */
	final ScopeField scope = new ScopeField();

	/**
	 * Whether to include the sources of this configuration in the list.
	 */
	final BooleanField includeSourced = new BooleanField(false);

	/**
	 * Whether to include the blocked instances of this configuration in the list.
	 */
	final BooleanField includeBlocked = new BooleanField(false);

	/**
	 * Null when no scope is set. Otherwise this is the server list for the scope and the two
	 * include flags.
	 */
	final ListField<EventConfigurationDTO> configurations = new ListField<>(EventConfigurationDTO.class);

	/**
	 * Set when a reload finds the requested id. Remove, block, unblock and move up all need it to
	 * be non-null.
	 */
	final Field<EventConfigurationDTO> selectedConfiguration = new Field<>(EventConfigurationDTO.class);
}
