/*
 * Checks that participations with friends are ordered by their participation's start time in their
 * natural order. Two one-hour participations, starting 8 and 10 hours after the epoch, are listed
 * latest first and must come out earliest first.
 */
package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParticipationWithFriendsDTOTest {

	/**
	 * Milliseconds in one hour: 60 * 60 * 1000.
	 */
	private static final long HOUR = 3_600_000L;

	@Test
	void sortsByParticipationTime() {
		ParticipationWithFriendsDTO later = new ParticipationWithFriendsDTO(participation(2, 10 * HOUR), List.of());
		ParticipationWithFriendsDTO earlier = new ParticipationWithFriendsDTO(participation(1, 8 * HOUR), List.of());
		List<ParticipationWithFriendsDTO> list = new ArrayList<>(List.of(later, earlier));

		Collections.sort(list);

		assertEquals(List.of(earlier, later), list);
	}

	private static ParticipationDTO participation(int bookingId, long start) {
		// The same key, built from the booking id, is used for both key arguments.
		ParticipationDTO participation = new ParticipationDTO(new FederatedIntegerKey(100, bookingId), null, new FederatedIntegerKey(100, bookingId), null, null);
		// The interval is set after construction and runs from start to one hour later.
		participation.setTimeInterval(new TimeInterval(start, start + HOUR));
		return participation;
	}
}
