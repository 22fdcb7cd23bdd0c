package com.dorviren.clublead.server.booking.course;

/**
 * The key and name of a level of a booking program type.
 */
public class SimpleBookingProgramLevelDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer key;
	private final String name;

	public SimpleBookingProgramLevelDTO(Integer key, String name)
	{
		this.key = key;
		this.name = name;
	}

	public Integer getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}
}
