/*
 * Lifecycle states of a bookable resource; ResourceServiceBean lists only ACTIVE by default and
 * never lists DELETED.
 */
package com.dorviren.clublead.server.booking.resource;

/**
 * State of a bookable resource. Stored by name.
 */
public enum ResourceState
{
	CREATED,
	ACTIVE,
	INACTIVE,
	DELETED;

	public boolean isCreated()
	{
		return this == CREATED;
	}

	public boolean isInactive()
	{
		return this == INACTIVE;
	}
}
