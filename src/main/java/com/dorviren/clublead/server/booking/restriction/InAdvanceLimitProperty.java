/*
 * Time-span property for the in-advance booking limit, with one instance per interface type. The
 * type sets both the property id and the localized name, so kiosk and web limits are stored
 * separately.
 */
package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class InAdvanceLimitProperty implements Property<TimeSpan> {

	private final UserInterfaceType type;

	public InAdvanceLimitProperty( UserInterfaceType type ) {
		this.type = type;
	}

	@Override
	public String getId() {
		// Appends the type's id to "timeSpan", which keeps each interface type's id distinct.
		return "timeSpan" + type.getId();
	}

	public String getName( BundleHandle bundleHandle ) {
		// The localized type name is substituted into the "InAdvanceLimit" text.
		String typeName = bundleHandle.getText( type );
		return bundleHandle.getText( "InAdvanceLimit", typeName );
	}

	public String getDescription( BundleHandle bundleHandle ) {
		return null;
	}

	@Override
	public PropertyType<TimeSpan> getType() {
		return new TimeSpanPropertyType();
	}

	/**
	 * Null passes validation. Zero is also accepted, unlike in DurationProperty: a span of 0
	 * passes, and -1 fails with "In advance must be non-negative".
	 */
	@Override
	public void validateValue( TimeSpan value, BundleHandle bundleHandle ) throws PropertyValidationException {
		if ( value != null && value.getValue() < 0 ) {
			throw new PropertyValidationException( "In advance must be non-negative" );
		}
	}

	/**
	 * Ignores the requested flag, and isInitialRequired always returns false.
	 */
	public void setRequired( boolean required ) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
