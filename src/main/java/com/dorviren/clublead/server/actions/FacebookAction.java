/*
 * Action plugin that configures nothing: getProperties and getOverridablePropertiesHolder both
 * return null and init is empty, so callers must handle null here rather than an empty collection.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.templates.EventType;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookAction implements ActionPlugin {

    private static final Logger log = LoggerFactory.getLogger(FacebookAction.class);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return null;
	}

	@Override
	public void init(EventType eventType) {

	}

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		return null;
	}

}
