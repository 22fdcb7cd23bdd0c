/*
 * Checks that a person's privilege pool counts surplus clips per product, so that one clip of the
 * day product cannot cover two bookings of it. Each booking is a one-hour camp booking on the same
 * day, and its price summary names the same product. The pool therefore sees two demands against
 * one product key.
 */
package com.dorviren.clublead.client.booking.camp;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.apache.commons.collections4.bag.HashBag;
import org.junit.jupiter.api.Test;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingDetailsDTO;
import com.dorviren.clublead.server.booking.camp.SimpleBookingParticipationStatusDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

/**
 * The privilege pool of a person's single-days schedule: one clip covers one booking.
 */
class SingleDaysSchedulePersonHolderTest {

	/**
	 * The pool counts clips under this product key; the other product fields stay null.
	 */
	private final SimpleProductDTO product = new SimpleProductDTO(new FederatedIntegerKey(1, 7), "Day", null, null, null, null, null,
			false, null, null, null, null, null, null, null);

	private CampBookingDetailsDTO booking(int id) {
		return new CampBookingDetailsDTO(BookingKey.of(1, id), "Booking " + id, null, new SimpleDate(2024, 7, 1),
				new SimpleTimeInterval(new SimpleTime(9, 0), new SimpleTime(10, 0)), null, ActivityKey.from(1), Collections.emptyList(),
				new SimpleBookingParticipationStatusDTO(10, 0, Collections.emptyList()),
				new CampActivityPriceSummaryDTO(ActivityKey.from(1), "Activity", product, 1, Collections.emptyList()), null, null);
	}

	@Test
	void oneClipDoesNotCoverTwoBookingsOfTheSameProduct() {
		// PrivilegePool is an inner class, so it is created through an enclosing holder instance,
		// here one built from nulls and Optional.empty().
		SingleDaysSchedulePersonHolder.PrivilegePool pool = new SingleDaysSchedulePersonHolder(null, null, null, Optional.empty()).new PrivilegePool();
		// A HashBag counts copies, so a bag with one element is one clip for the product key.
		pool.addSurplusPrivileges(new HashBag<>(Collections.singletonList(product.getProductKey())));

		// The two bookings differ only in key and name, so covering both would need two clips.
		assertFalse(pool.coverPrivilege(Arrays.asList(booking(1), booking(2)), true));
	}
}
