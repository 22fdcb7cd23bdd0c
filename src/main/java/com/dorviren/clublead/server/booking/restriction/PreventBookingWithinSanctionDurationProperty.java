/*
 * Boolean configuration property that prevents booking during a sanction's duration. It has a
 * fixed id and a bundle-localized name, accepts any value and never reports itself as required.
 */
package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class PreventBookingWithinSanctionDurationProperty implements Property<Boolean> {

	@Override
	public String getId() {
		return "prevent_booking_within_sanction";
	}

	/**
	 * Looks up the label by the "PreventBookingWithinSanctionDuration" key; getDescription gives
	 * no description.
	 */
	public String getName( BundleHandle bundleHandle ) {
		return bundleHandle.getText( "PreventBookingWithinSanctionDuration" );
	}

	public String getDescription( BundleHandle bundleHandle ) {
		return null;
	}

	/**
	 * Uses the library's NO boolean property type constant.
	 */
	@Override
	public PropertyType<Boolean> getType() {
		return BooleanPropertyType.NO;
	}

	/**
	 * No check is made, so null and both boolean values all pass.
	 */
	@Override
	public void validateValue( Boolean value, BundleHandle bundleHandle ) throws PropertyValidationException {
	}

	public void setRequired( boolean required ) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
