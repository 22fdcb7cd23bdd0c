/*
 * Action plugin for messages to club staff. It is set up by which kinds of center employee receive
 * the message and whether attachments go with it. init is empty and no holder of overridable
 * properties is returned.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.CenterEmployeeType;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SendMessageToClubStaffAction implements ActionPlugin {	
	
    /**
     * Multi-select over every CenterEmployeeType value, with an empty array as the second argument
     * and true as the third.
     */
    public static final Property<CenterEmployeeType[]> CENTER_EMPLOYEE = new SimpleProperty<>("centerEmployeeType",new SelectEnumMultiplePropertyType<>(Arrays.asList(CenterEmployeeType.values()), new CenterEmployeeType[0]), true);
    /**
     * Uses the same id and the YES type as SendMessageAction's attachment flag, but is a separate
     * property object.
     */
    public static final Property<Boolean> INCLUDE_ATTACHMENTS = new SimpleProperty<>("includeAttachments", BooleanPropertyType.YES, false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
    	
        // A new list on each call, with the recipients first.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(CENTER_EMPLOYEE);
        properties.add(INCLUDE_ATTACHMENTS);
        return properties;
    }

	@Override
	public void init(EventType eventType) {

    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property<?> ... transferedProperty) {
		return null;
	}
}
