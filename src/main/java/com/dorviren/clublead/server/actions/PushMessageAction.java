/*
 * Action plugin that declares the settings of a push message: a path, headers, a map from response
 * keys to attribute names, and two boolean switches. It does nothing in init and returns null for
 * the holder of overridable properties, so it offers no overrides for a single use.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.base.props.StringAttributeMapPropertyType;
import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringMapPropertyType;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushMessageAction implements ActionPlugin {

	private static final Logger log = LoggerFactory.getLogger(PushMessageAction.class);

    /**
     * Headers are a free map from string to string; the path is a plain string.
     */
    public static final Property<Map<String, String>> HEADERS = new SimpleProperty<>("headers", new StringMapPropertyType(), false);
    public static final Property<String> PATH = new SimpleProperty<>("path", new StringPropertyType(), false);
	/**
	 * Both switches use BooleanPropertyType.NO, and they are the only properties in this action
	 * built with true as the third argument.
	 */
	public static final Property<Boolean> DISCARD_IN_CASE_OF_ERROR = new SimpleProperty<>("discardInCaseOfError",  BooleanPropertyType.NO, true);
	public static final Property<Boolean> INCLUDE_IN_PUSH_MESSAGE_HISTORY = new SimpleProperty<>("includeInPushMessageHistory",  BooleanPropertyType.NO, true);
	/**
	 * String keys map to AttributeName values through the project's own
	 * StringAttributeMapPropertyType.
	 */
	public static final Property<Map<String, AttributeName>> JSON_RESPONSE_OBJECTS = new SimpleProperty<>("jsonResponseObjects", new StringAttributeMapPropertyType(), false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// The switches come first, then path, headers and response mapping; the list is
		// fixed-size.
		return Arrays.asList(DISCARD_IN_CASE_OF_ERROR, INCLUDE_IN_PUSH_MESSAGE_HISTORY, PATH, HEADERS, JSON_RESPONSE_OBJECTS);
	}

	@Override
	public void init(EventType eventType) {
	}

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		return null;
	}

}
