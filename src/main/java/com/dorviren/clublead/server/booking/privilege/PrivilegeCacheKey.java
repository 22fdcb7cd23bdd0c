/*
 * Immutable, serializable key of the Privileges cache, pairing a PrivilegeType with an id so that
 * equal ids of different types stay distinct.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeType;

/**
 * Key of a cached privilege: its type and id (access and product privileges are numbered apart).
 */
public final class PrivilegeCacheKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final PrivilegeType type;
	private final int id;

	public PrivilegeCacheKey(PrivilegeType type, int id)
	{
		this.type = type;
		this.id = id;
	}

	public PrivilegeType getType()
	{
		return type;
	}

	public int getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equal only when both type and id match; e.g. BOOKING:7 and PRODUCT:7 differ.
		return obj instanceof PrivilegeCacheKey && ((PrivilegeCacheKey) obj).type == type && ((PrivilegeCacheKey) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same two fields that equals compares, so equal keys hash alike.
		return java.util.Objects.hash(type, id);
	}

	@Override
	public String toString()
	{
		return type + ":" + id;
	}
}
