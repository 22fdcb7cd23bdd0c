/*
 * Places a booking in a staff column that has a single sub column. Bookings found in the search
 * list fill that sub column fully, and all others are flagged as partially overlapping.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Arrays;
import java.util.List;

/**
 * Generates sub columns availability content for a column in the staff column
 *
 */
public class StaffAvailabilityHandler implements IColumnAvailabilityHandler {
	
	final private FederatedIntegerKey staffKey;
	final private List<BookingViewDTO> searchBookings;
	
	
	
	public StaffAvailabilityHandler(final FederatedIntegerKey staffKey, final List<BookingViewDTO> searchBookings) {
		this.staffKey = staffKey;
		this.searchBookings = searchBookings;
	}
	
	/**
	 * @return the staff key of this column
	 */
	public FederatedIntegerKey getStaffKey() {
		return staffKey;
	}
	
	
	@Override
	public List<SubColumnSpan> getSubColumnSpans(final BookingViewDTO booking) {
		
		final boolean overlapAvailability;
		// The match uses the bookings' equals method. A found booking yields the span 0 to 1 with
		// the overlap flag false, and any other booking yields the same span with the flag true.
		if (searchBookings.contains(booking)) {
			overlapAvailability = false;
		} else {
			overlapAvailability = true;
		}
		return Arrays.asList(new SubColumnSpan(0, 1, overlapAvailability));
	}
	
	
}
