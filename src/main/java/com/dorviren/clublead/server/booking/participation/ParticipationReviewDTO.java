/*
 * Immutable, serializable summary of one participation for review: its key, the participant, and
 * the booking's name, center name and start time.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public final class ParticipationReviewDTO implements Serializable
{

	private final FederatedIntegerKey participationId;
	private final String bookingName;
	private final String bookingCenterName;
	private final SimpleDateTime bookingStart;
	private final SimplePersonDTO participant;

	/**
	 * The constructor order differs from the field order, because participant comes second, ahead
	 * of the booking fields, so callers must follow the parameter list.
	 */
	public ParticipationReviewDTO(final FederatedIntegerKey participationId, final SimplePersonDTO participant,
			final String bookingName, final String bookingCenterName, final SimpleDateTime bookingStart)
	{
		this.participationId = participationId;
		this.participant = participant;
		this.bookingName = bookingName;
		this.bookingCenterName = bookingCenterName;
		this.bookingStart = bookingStart;
	}

	public FederatedIntegerKey getParticipationId()
	{
		return participationId;
	}

	public SimplePersonDTO getParticipant()
	{
		return participant;
	}

	public String getBookingName()
	{
		return bookingName;
	}

	public String getBookingCenterName()
	{
		return bookingCenterName;
	}

	public SimpleDateTime getBookingStart()
	{
		return bookingStart;
	}

}
