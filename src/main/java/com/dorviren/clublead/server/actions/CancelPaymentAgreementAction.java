/*
 * Action plugin that takes no configuration: it declares no properties, returns null instead of a
 * holder of overridable properties, and ignores the event type passed to init.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.templates.EventType;

import java.util.Arrays;
import java.util.Collection;

public class CancelPaymentAgreementAction implements ActionPlugin {

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Arrays.asList with no arguments gives an empty fixed-size list, so callers get an empty
		// collection, not null.
		return Arrays.asList();
	}

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperties) {
		return null;
	}

	@Override
	public void init(EventType eventType) {

	}
}
