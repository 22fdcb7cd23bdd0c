/*
 * Stateless service that answers restriction questions by running BookingRestrictionDAO queries
 * over a time window. The single-answer methods then reduce the list with strongest. The active
 * methods use the current server time as both ends of the window, so they see only restrictions
 * running now. The period method widens the window to whole days in the person's center.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Stateless;

/**
 * Reads the booking restrictions of persons through {@link BookingRestrictionDAO}.
 */
@Stateless
public class BookingRestrictionFetchServiceBean implements BookingRestrictionFetchService {

	@Override
	public BookingRestrictionDTO getActiveStrongestBookingRestriction(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType) {
		long now = ServerTimeSource.getMillis();
		// Today is taken in the person's center, so in-advance limits are measured from that
		// center's date.
		return strongest(new BookingRestrictionDAO().findAllRestrictionsForPeriod(personKey, userInterfaceType, now, now),
				SimpleDate.getToday(personKey.getCenterKey()));
	}

	@Override
	public BookingRestrictionDTO getActiveStrongestBookingRestriction(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType,
			int bookingGroup) {
		long now = ServerTimeSource.getMillis();
		return strongest(new BookingRestrictionDAO().findAllRestrictionsForBooking(personKey, userInterfaceType, now, now, Optional.of(bookingGroup)),
				SimpleDate.getToday(personKey.getCenterKey()));
	}

	@Override
	public List<BookingRestrictionDTO> getBookingRestrictionsActiveInPeriod(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType,
			SimpleDateInterval dateInterval) {
		return new BookingRestrictionDAO().findAllRestrictionsForPeriod(personKey, userInterfaceType,
				dateInterval.getFromDate().getStartOfDay(personKey.getCenterKey()), dateInterval.getToDate().getEndOfDay(personKey.getCenterKey()));
	}

	/**
	 * The restriction that limits booking most: one that prevents all bookings, else the one with the
	 * shortest in-advance limit (0 = no booking allowed), measured from today; null for none.
	 */
	static BookingRestrictionDTO strongest(List<BookingRestrictionDTO> restrictions, SimpleDate today) {
		BookingRestrictionDTO strongest = null;
		for (BookingRestrictionDTO restriction : restrictions) {
			// Only a strictly stronger restriction replaces the current one, so among equals the
			// first in the list wins. An empty list gives null.
			if (strongest == null || isStronger(restriction, strongest, today)) {
				strongest = restriction;
			}
		}
		return strongest;
	}

	private static boolean isStronger(BookingRestrictionDTO restriction, BookingRestrictionDTO than, SimpleDate today) {
		if (restriction.getPreventAllBookings() != than.getPreventAllBookings()) {
			return restriction.getPreventAllBookings();
		}
		// Limits are compared as the dates they reach from today, so different units can be
		// compared. A 2-day limit beats a 1-week one, and a 0 limit (today itself) beats both.
		return today.add(restriction.getInAdvanceLimit()).compareTo(today.add(than.getInAdvanceLimit())) < 0;
	}
}
