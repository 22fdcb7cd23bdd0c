/*
 * Describes which bookings of a camp a participant has chosen: either the whole camp, flagged by
 * full(), or an explicit set of booking keys. isBookingIncluded and isFull(List) both treat the
 * flag as covering everything. isFull(List) also counts a selection as full when it holds every
 * camp-program booking in the given list.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CampBookingSelectionDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final Collection<BookingKey> selectedBookingKeys;
	private final boolean isFull;
	
	public static CampBookingSelectionDTO full() {
		// A full selection holds no keys, so callers must ask isBookingIncluded or isFull rather
		// than read the key collection.
		return new CampBookingSelectionDTO(Collections.<BookingKey>emptyList(), true);
	}
	
	public CampBookingSelectionDTO(Collection<BookingKey> selectedBookingKeys) {
		this(selectedBookingKeys, false);
	}
	
	private CampBookingSelectionDTO(Collection<BookingKey> selectedBookingKeys, boolean isFull) {
		this.selectedBookingKeys = selectedBookingKeys;
		this.isFull = isFull;
	}
	
	public boolean isBookingIncluded(BookingKey bookingKey) {
		return isFull || selectedBookingKeys.contains(bookingKey);
	}

	public Collection<BookingKey> getSelectedBookingKeys() {
		// Returns the stored collection itself, not a copy.
		return selectedBookingKeys;
	}

	public boolean isFull(List<Booking> allBookings) {
		// Only bookings whose activity type is a camp program count; if the list has none,
		// containsAll on the empty list makes the result true.
		List<BookingKey> mainCampBookingkeys = allBookings.stream()
				.filter(x -> x.getActivityDTO().getActivityType().isCampProgram())
				.map(x -> x.getBookingKey())
				.collect(Collectors.toList());
		boolean allMainCampBookingsSelected = selectedBookingKeys.containsAll(mainCampBookingkeys);
		return isFull || allMainCampBookingsSelected;
	}

	@Override
	public String toString() {
		return MoreObjects
				.toStringHelper(this)
				.add("selectedBookingKeys", selectedBookingKeys)
				.add("isFull", isFull)
				.toString();
	}
}
