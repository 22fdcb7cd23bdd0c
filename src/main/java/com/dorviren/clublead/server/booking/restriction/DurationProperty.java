/*
 * Time-span property for a duration. Unlike the other properties here, its validation rejects
 * missing and non-positive values.
 */
package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class DurationProperty implements Property<TimeSpan> {
	@Override
	public String getId() {
		return "duration";
	}
	public String getName( BundleHandle bundleHandle ) {
		return bundleHandle.getText( "_eClub_DURATION" );
	}
	public String getDescription( BundleHandle bundleHandle ) {
		return null;
	}
	/**
	 * Returns a new TimeSpanPropertyType on each call instead of a shared constant.
	 */
	@Override
	public PropertyType<TimeSpan> getType() {
		return new TimeSpanPropertyType();
	}
	/**
	 * The null check must come first, because the positivity test calls getValue on the value.
	 */
	@Override
	public void validateValue( TimeSpan value, BundleHandle bundleHandle ) throws PropertyValidationException {
		if ( value == null ) {
			throw new PropertyValidationException( "No duration specified" );
		}
		// Only the numeric amount is checked and the unit is ignored. A span of 0 days fails with
		// "Duration must be positive", and a span of 1 minute passes.
		if ( value.getValue() <= 0 ) {
			throw new PropertyValidationException( "Duration must be positive" );
		}
	}
	public void setRequired( boolean required ) {
	}
	public boolean isInitialRequired() {
		return false;
	}
}
