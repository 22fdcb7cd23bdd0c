/*
 * Boolean configuration property that turns on cancelling all future bookings. Its id is fixed,
 * and its display name is looked up in the resource bundle.
 */
package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class CancelAllFutureBookingsProperty implements Property<Boolean> {

	@Override
	public String getId() {
		return "cancel_all_future_bookings";
	}

	/**
	 * Looks up the label by the "CancelAllFutureBookings" key; getDescription gives no
	 * description.
	 */
	public String getName( BundleHandle bundleHandle ) {
		return bundleHandle.getText( "CancelAllFutureBookings" );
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
	 * Accepts every value, null included, without throwing.
	 */
	@Override
	public void validateValue( Boolean value, BundleHandle bundleHandle ) throws PropertyValidationException {
	}

	/**
	 * Ignores the requested flag, and isInitialRequired always reports false.
	 */
	public void setRequired( boolean required ) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
