package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/** Represents an agnostic data access object to load the participation counts for a given booking. */
public interface BookingParticipationCountsDAO {

	/** Getter object that loads the counts managed by the {@link BookingParticipationCounts}. */
	BookingParticipationCounts getBookingParticipationCounts(FederatedIntegerKey bookingKey);
}
