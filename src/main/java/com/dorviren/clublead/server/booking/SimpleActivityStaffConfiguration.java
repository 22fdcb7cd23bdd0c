/*
 * An immutable, serializable pair of a staff configuration's int id and its name, both final and
 * set only by the constructor.
 */
package com.dorviren.clublead.server.booking;

/**
 * The key and name of an activity staff configuration.
 */
public class SimpleActivityStaffConfiguration implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final String name;

	public SimpleActivityStaffConfiguration(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}
}
