/*
 * Carries a booking program level's raw integer key and its name, and builds the typed
 * BookingProgramLevelKey only when getKey is called.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;

/**
 * The key and name of a level of a booking program type.
 */
public class SimpleBookingProgramLevelDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer keyValue;
	private final String name;

	public SimpleBookingProgramLevelDTO(Integer keyValue, String name)
	{
		this.keyValue = keyValue;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * A new key object is built from the stored integer on every call.
	 */
	public BookingProgramLevelKey getKey()
	{
		return BookingProgramLevelKey.from(keyValue);
	}
}
