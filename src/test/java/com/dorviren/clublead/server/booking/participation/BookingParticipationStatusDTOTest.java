/*
 * Checks how BookingParticipationStatusDTO derives its status, whether its normal list is full,
 * and its totals from a capacity and a BookingParticipationCounts. Each DTO is built directly,
 * with no collaborators.
 */
package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BookingParticipationStatusDTOTest {

	/**
	 * Only the capacity and the second and fourth counts vary here. With capacity 10, the cases 0,
	 * 9, 10 and 11 land just below, on and above the limit.
	 */
	private static BookingParticipationStatusDTO status(Integer capacity, int onNormalList) {
		return new BookingParticipationStatusDTO(capacity, 5, new BookingParticipationCounts(0, onNormalList, 2, onNormalList, 0));
	}

	@Test
	void statusFollowsHowFullTheNormalListIs() {
		assertEquals(BookingParticipationStatus.NONE_BOOKED, status(10, 0).getStatus());
		assertEquals(BookingParticipationStatus.PARTLY_BOOKED, status(10, 9).getStatus());
		assertEquals(BookingParticipationStatus.FULLY_BOOKED, status(10, 10).getStatus());
		assertEquals(BookingParticipationStatus.OVER_BOOKED, status(10, 11).getStatus());
	}

	@Test
	void bookingWithoutCapacityIsNeverFull() {
		// A null capacity gives no limit to reach, so even 500 on the normal list stays partly
		// booked.
		assertEquals(BookingParticipationStatus.PARTLY_BOOKED, status(null, 500).getStatus());
		assertFalse(status(null, 500).isNormalListFull());
		assertTrue(status(3, 3).isNormalListFull());
	}

	@Test
	void totalCountsBothListsAndNonShowupsAreParticipantsNotShowingUp() {
		// The expected values fit a total of the second plus third counts (8 + 2 = 10) and
		// non-showups of the fourth less the first (7 - 3 = 4).
		BookingParticipationStatusDTO dto = new BookingParticipationStatusDTO(10, 5, new BookingParticipationCounts(3, 8, 2, 7, 0));
		assertEquals(10, dto.getTotalCount());
		assertEquals(4, dto.getNonShowupCount());
	}
}
