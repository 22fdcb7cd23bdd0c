/*
 * Action plugin for sending a message, with two boolean settings whose ids are public constants.
 * Its holder of overridable properties is built from the properties the caller passes in: passing
 * none gives null, otherwise it returns a serializable holder that lists exactly those properties.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * This action sends a message
 */
public class SendMessageAction implements ActionPlugin {

    /**
     * The ids are public strings, so other code can refer to the same values these properties use.
     */
    public static final String ID_IGNORE_PERSON_DELIVERY_PREFERENCE = "ignorePersonDeliveryPreferences";
    public static final String ID_INCLUDE_ATTACHMENTS = "includeAttachments";

    public static final Property<Boolean> IGNORE_PERSON_DELIVERY_PREFERENCES = new SimpleProperty<>(ID_IGNORE_PERSON_DELIVERY_PREFERENCE, BooleanPropertyType.NO, false);
    /**
     * Attachments use BooleanPropertyType.YES, while the delivery-preference flag uses NO.
     */
    public static final Property<Boolean> INCLUDE_ATTACHMENTS = new SimpleProperty<>(ID_INCLUDE_ATTACHMENTS, BooleanPropertyType.YES, false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(IGNORE_PERSON_DELIVERY_PREFERENCES, INCLUDE_ATTACHMENTS);
    }

    @Override
    public void init(EventType eventType) {

    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(final Property<?> ... transferredProperty) {
		// A null array and an empty array both return null, so callers get no holder rather than
		// an empty one.
		if (transferredProperty == null || transferredProperty.length == 0)
			return null;

		// The lambda keeps the array; each getProperties call copies its elements into a new list
		// in the same order, so passing two properties gives a two-element list.
		return (PropertyHolder & Serializable) () -> {
			List<Property<?>> props = new ArrayList<>();
			for(Property<?> transfered : transferredProperty){
				props.add(transfered);
			}
			return props;
		};
	}
}
