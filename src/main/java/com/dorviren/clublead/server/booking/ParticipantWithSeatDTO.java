/*
 * Immutable and serializable: both fields are final and set only by the constructor, and the seat
 * id, being boxed, can carry the null of a booking without seats.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A participant to book, with the seat chosen for them (null when the booking has no seats).
 */
public class ParticipantWithSeatDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;
	private final Integer seatId;

	public ParticipantWithSeatDTO(PersonKey personKey, Integer seatId)
	{
		this.personKey = personKey;
		this.seatId = seatId;
	}

	public PersonKey getPersonKey()
	{
		return personKey;
	}

	public Integer getSeatId()
	{
		return seatId;
	}
}
