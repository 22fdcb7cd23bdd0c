/*
 * Maps an EventConditionType to a builder that creates the matching sub-controller once a parent
 * Composite is known. The factory is reached through one shared instance.
 */
package com.dorviren.client.event;

import dk.talnotia.eclub.person.messaging.EventConditionType;

import org.eclipse.swt.widgets.Composite;

public class EventConditionCommonInterfaceControllerBuilderFactory {
	
	private static final EventConditionCommonInterfaceControllerBuilderFactory instance = new EventConditionCommonInterfaceControllerBuilderFactory();

	private EventConditionCommonInterfaceControllerBuilderFactory() {
		//Private constructor
	}
	
	public static EventConditionCommonInterfaceControllerBuilderFactory getInstance() {
		return instance;
	}
	
	/**
	 * The property-holder check runs first, so a type with a property holder gets the wrapper
	 * controller even if it also equals one of the named constants. A type with no holder that
	 * matches neither constant throws IllegalArgumentException, and a null type fails on the first
	 * call.
	 */
	public EventConditionCommonInterfaceControllerBuilder getControllerBuilder(EventConditionType type) {
		if(type.getPropertyHolder() != null) {
			return parent -> new PropertyConfigurationWrapperEventConditionController(parent, type);
		} else if (EventConditionType.PERSON_EXTENDED_ATTRIBUTE.equals(type)) {
			return ExtendedAttributeEventConditionController::new;
		} else if(EventConditionType.MISSING_ROLE.equals(type)) {
			return MissingRolesEventConditionController::new;
		} else {
			throw new IllegalArgumentException("Unsupported type " + type);
		}
	}
	
	/**
	 * Builders defer construction until the caller supplies the hook composite to build into.
	 */
	public interface EventConditionCommonInterfaceControllerBuilder {
		EventConditionCommonInterfaceController build(Composite parent);
	}
	
}
