/*
 * Tests CampSearchServiceBean.computeAvailability on lists of per-day counts, where a day has a
 * capacity (null meaning no limit) and a booked count.
 */
package com.dorviren.clublead.server.booking.camp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The full camp needs a place on every capacity-restricted day; a single day is free when it has a place or no limit.
 */
class CampSearchServiceBeanTest {

	@Test
	void theFullCampTakesTheTightestDayAndSingleDaysAnyFreeDay() {
		CampSearchServiceBean service = new CampSearchServiceBean();

		// Days with 0, 3 and unlimited free places give capacity 10 and 0 available, because the
		// tightest limited day sets both; the full camp is closed, but a single day is still open.
		CampParticipationStatusDTO fullMonday = service.computeAvailability(List.of(day(0, 10, 10), day(1, 10, 7), day(2, null, 30)));
		assertEquals(Integer.valueOf(10), fullMonday.getCapacity().get());
		assertEquals(Integer.valueOf(0), fullMonday.getAvailable().get());
		assertFalse(fullMonday.isFullCampAvailable());
		assertTrue(fullMonday.isIndivualDayAvailable());

		// Free places are 10-4=6 and 8-2=6, so 6 are available; the capacity reported is the
		// smaller limit, 8.
		CampParticipationStatusDTO open = service.computeAvailability(List.of(day(0, 10, 4), day(1, 8, 2)));
		assertEquals(Integer.valueOf(8), open.getCapacity().get());
		assertEquals(Integer.valueOf(6), open.getAvailable().get());
		assertTrue(open.isFullCampAvailable());

		// Every day is limited and none has a place; the overbooked day (6 of 5) counts as full,
		// not as negative.
		CampParticipationStatusDTO allFull = service.computeAvailability(List.of(day(0, 5, 5), day(1, 5, 6)));
		assertFalse(allFull.isFullCampAvailable());
		assertFalse(allFull.isIndivualDayAvailable());
	}

	/**
	 * Offsets give consecutive dates from one base date, so the list stays in day order.
	 */
	private static CampData.DayCount day(int offset, Integer capacity, int booked) {
		return new CampData.DayCount(new SimpleDate(2026, 7, 6 + offset), capacity, booked);
	}
}
