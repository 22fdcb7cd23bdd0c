/*
 * Transfer object describing one usage of a resource by a booking: the booking key, configuration
 * id, time interval, usage state, a conflict flag, the resource key and an optional
 * availability-booking key. Unlike the neighbouring DTOs, it is not Serializable.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.BookingUsageState;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

public class ResourceUsageTO {
	private final FederatedIntegerKey bookingKey;
	/**
	 * Filled from the constructor parameter named configurationKey; the two names refer to the
	 * same value.
	 */
	private final int configurationId;
	private final TimeInterval timeInterval;
	private final BookingUsageState state;
	private final boolean conflict;
	private final FederatedIntegerKey resourceKey;
	private final FederatedIntegerKey resourceAvailabilityBookingKey;

	public ResourceUsageTO(FederatedIntegerKey bookingKey, int configurationKey, TimeInterval timeInterval, BookingUsageState usageState, boolean conflict, FederatedIntegerKey resourceKey, FederatedIntegerKey resourceAvailabilityBookingKey) {
		super();
		this.bookingKey = bookingKey;
		this.configurationId = configurationKey;
		this.timeInterval = timeInterval;
		this.state = usageState;
		this.conflict = conflict;
		this.resourceKey = resourceKey;
		this.resourceAvailabilityBookingKey = resourceAvailabilityBookingKey;
	}

	public FederatedIntegerKey getResourceKey() {
		return resourceKey;
	}

	public FederatedIntegerKey getResourceAvailabilityBookingKey() {
		return resourceAvailabilityBookingKey;
	}
	

	public FederatedIntegerKey getBookingKey() {
		return bookingKey;
	}

	public int getConfigurationId() {
		return configurationId;
	}

	public TimeInterval getTimeInterval() {
		return timeInterval;
	}

	public BookingUsageState getState() {
		return state;
	}

	public boolean isConflict() {
		return conflict;
	}
	
	

	@Override
	public String toString() {
		// Lists every field plus the superclass string, which is the default Object form here.
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("bookingKey", bookingKey)
				.add("configurationId", configurationId).add("timeInterval", timeInterval).add("state", state)
				.add("conflict", conflict).add("resourceKey", resourceKey).add("resourceAvailabilityBookingKey", resourceAvailabilityBookingKey).toString();
	}
	
	
	

}
