/*
 * Action plugin whose only setting is a single extended-attribute property. It ignores the event
 * type in init, and its holder of overridable properties always reports none.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeRUDProperty;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeRUDValue;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This action sets extended attributes for a person
 */
public class ExtendedAttributeAction implements ActionPlugin {

    /**
     * One static instance, so every action object exposes the same property object.
     */
    public static final Property<ExtendedAttributeRUDValue> ATTRIBUTE_CRUD = new ExtendedAttributeRUDProperty();

    public ExtendedAttributeAction() {
        super();
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new mutable list is built on each call, so a caller that changes it does not affect
        // later calls.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(ATTRIBUTE_CRUD);
        return properties;
    }

    @Override
    public void init(EventType eventType) {
    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		// The anonymous holder ignores transferedProperty and returns a fresh empty list every
		// time.
		return new PropertyHolder() {

			@Override
			public Collection<? extends Property<?>> getProperties() {
				// No overridable properties
				List<Property<?>> props = new ArrayList<>();
				return props;
			}
		};
	}

}
