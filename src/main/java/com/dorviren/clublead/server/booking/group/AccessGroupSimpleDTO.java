/*
 * Carries an access group's id and name, as AccessGroupEntity.getSimpleDTO builds it from the
 * node's primary key and name.
 */
package com.dorviren.clublead.server.booking.group;

/**
 * The id and name of an access group.
 */
public final class AccessGroupSimpleDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final String name;

	public AccessGroupSimpleDTO(int id, String name)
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
