/*
 * Holds a booking program type's key and name, set directly or copied from a full
 * BookingProgramTypeDTO, whose definition key becomes this key.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;

/**
 * The key and name of a booking program type.
 */
public class SimpleBookingProgramTypeDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final BookingProgramTypeKey key;
	private final String name;

	public SimpleBookingProgramTypeDTO(BookingProgramTypeKey key, String name)
	{
		this.key = key;
		this.name = name;
	}

	public BookingProgramTypeKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Only the definition key and the name are taken from the full type; nothing else of it is
	 * kept.
	 */
	public SimpleBookingProgramTypeDTO(BookingProgramTypeDTO programType)
	{
		this(programType.getDefinitionKey(), programType.getName());
	}

	/**
	 * Same as {@link #getKey()}.
	 */
	public BookingProgramTypeKey getDefinitionKey()
	{
		return key;
	}
}
