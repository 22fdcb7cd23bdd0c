/*
 * Checks how the static strongest method picks one restriction from a list. A restriction that
 * prevents all bookings beats any in-advance limit; otherwise the shortest in-advance limit wins;
 * an empty list gives null. Results are checked by identity, so the chosen DTO is returned itself.
 */
package com.dorviren.clublead.server.booking.restriction;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class BookingRestrictionFetchServiceBeanTest {

	/**
	 * strongest takes a reference date; a fixed one keeps the result independent of the clock.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2026, 3, 10);

	@Test
	void preventingAllBookingsIsStrongestThenTheShortestInAdvanceLimit() {
		BookingRestrictionDTO twoWeeks = restriction(new TimeSpan(2, TimeUnit.WEEK), false);
		BookingRestrictionDTO tenDays = restriction(new TimeSpan(10, TimeUnit.DAY), false);
		BookingRestrictionDTO oneMonthPreventAll = restriction(new TimeSpan(1, TimeUnit.MONTH), true);

		// Ten days is shorter than two weeks, which is 14 days, so the ten-day limit is stronger.
		assertSame(tenDays, BookingRestrictionFetchServiceBean.strongest(List.of(twoWeeks, tenDays), TODAY));
		// The one-month limit is the longest, yet it wins because it prevents all bookings, even
		// when placed in the middle of the list.
		assertSame(oneMonthPreventAll, BookingRestrictionFetchServiceBean.strongest(List.of(twoWeeks, oneMonthPreventAll, tenDays), TODAY));
		assertNull(BookingRestrictionFetchServiceBean.strongest(Collections.emptyList(), TODAY));
	}

	/**
	 * The restrictions differ only in their limit and their prevent-all flag, so nothing else can
	 * decide the choice.
	 */
	private static BookingRestrictionDTO restriction(TimeSpan inAdvanceLimit, boolean preventAllBookings) {
		return new BookingRestrictionDTO(BookingRestrictionKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(1, 2, 3)),
				new SimpleDateInterval(TODAY, TODAY), UserInterfaceType.WEB, inAdvanceLimit, "reason", false, null, preventAllBookings);
	}
}
