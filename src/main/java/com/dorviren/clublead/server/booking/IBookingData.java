/*
 * Adds to the booking rules data the key, name and optional age restriction of a booking and
 * whether its waiting list has run, so views and rules share one type.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

/**
 * A booking as shown in the booking views, which the booking rules can be run on.
 */
public interface IBookingData extends BookingRulesData
{
	FederatedIntegerKey getKey();

	String getName();

	Optional<AgeRestrictionDTO> getAgeRestriction();

	/**
	 * @return whether the waiting list of the booking has been run
	 */
	boolean hasQueueBeenRun();
}
