/*
 * Serializable input for creating a booking program level: name, external id, the program type it
 * belongs to and a required show-up percentage. Nothing is validated here, so nulls and any int
 * percentage, negative or above 100, reach whoever consumes it.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;

import java.io.Serializable;

public class BookingProgramLevelCreateDTO implements Serializable
{
	/**
	 * Fixed value, so serialized forms stay compatible as long as the fields keep their shape.
	 */
	private static final long serialVersionUID = 2803417445837193163L;

	private final String name;
	private final String externalId;
	private final BookingProgramTypeKey bookingProgramTypeKey;
	private final int requiredShowupPercent;

	public BookingProgramLevelCreateDTO(String name, String externalId, BookingProgramTypeKey bookingProgramTypeKey, int requiredShowupPercent)
	{
		this.name = name;
		this.externalId = externalId;
		this.bookingProgramTypeKey = bookingProgramTypeKey;
		this.requiredShowupPercent = requiredShowupPercent;
	}

	public String getName()
	{
		return name;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public BookingProgramTypeKey getBookingProgramTypeKey()
	{
		return bookingProgramTypeKey;
	}

	public int getRequiredShowupPercent()
	{
		return requiredShowupPercent;
	}
}
