/*
 * Checks that bookings with participations are ordered by their booking's start time in their
 * natural order. Two one-hour bookings, starting 8 and 10 hours after the epoch, are listed latest
 * first and must come out earliest first.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class BookingWithParticipationsDTOTest {

	/**
	 * Milliseconds in one hour: 60 * 60 * 1000.
	 */
	private static final long HOUR = 3_600_000L;

	@Test
	void sortsByBookingTime() {
		BookingWithParticipationsDTO later = new BookingWithParticipationsDTO(booking(2, 10 * HOUR), List.of());
		BookingWithParticipationsDTO earlier = new BookingWithParticipationsDTO(booking(1, 8 * HOUR), List.of());
		List<BookingWithParticipationsDTO> list = new ArrayList<>(List.of(later, earlier));

		Collections.sort(list);

		assertEquals(List.of(earlier, later), list);
	}

	/**
	 * Builds an active booking at center 100 with the given id that starts at start and lasts one
	 * hour; every other field is null, false, absent or empty.
	 */
	private static BookingDTO booking(int id, long start) {
		return new BookingDTO(new FederatedIntegerKey(100, id), "Spinning", null, null, null, null, null, null, null, BookingState.ACTIVE, false,
				new TimeInterval(start, start + HOUR), null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, com.google.common.base.Optional.absent(), com.google.common.base.Optional.absent(), false, null, null, null, List.of(), false);
	}
}
