/*
 * Property type whose value is plain text, passed through unchanged by format and parse. The
 * default is null, which toDisplayString shows as the bundle's "_eClub_NONE" text. The event type
 * and scope are only held, and only the event type has a getter.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class EventConfigurationPropertyType implements PropertyType<String> {

	private EventType<?> eventType;
	private Scope scope;
	
	public EventConfigurationPropertyType(EventType<?> eventType, Scope scope) {
		this.eventType = eventType;
		this.scope = scope;
	}
	
	@Override
	public boolean useDocument() {
		return false;
	}
	
	
	
	public EventType getEventType() {
		return eventType;
	}


	@Override
	public String getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle) {
		return (value==null) ? bundle.getText("_eClub_NONE") : value;
	}

	
	@Override
	public PropertyValue format(String value) {
		return new PropertyValue(value);
	}

	@Override
	public String parse(PropertyValue value) {
		if (value!=null) {
			return value.getTextValue();
		}
		return null;
	}
	
	
	

}
