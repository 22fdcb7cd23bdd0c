/*
 * Action plugin for refund requests that takes no configuration: it declares no properties,
 * ignores init, and hands out an empty serializable holder of overridable properties.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * This action creates a refund request for a person
 */
public class CreateRefundRequestByPaymentAgreementAction implements ActionPlugin {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Collections.emptyList is an immutable list, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public void init(EventType eventType) {

    }

	/**
	 * As in the payment-request action, ArrayList::new gives a fresh empty list on every
	 * getProperties call, and the passed properties are ignored.
	 */
	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		// No overridable properties
		return (PropertyHolder & Serializable) ArrayList::new;
	}
}
