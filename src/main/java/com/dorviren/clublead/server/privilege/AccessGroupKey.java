/*
 * Wraps a non-negative integer as an access group key, validated at creation and ordered by its
 * value.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a AccessGroup, wrapping its integer id.
 */
public final class AccessGroupKey extends IntegerWrapper implements Key<AccessGroupKey>
{
	private static final long serialVersionUID = 1L;

	private AccessGroupKey(int id)
	{
		super(id);
		// The check runs after super(id), so of(-1) throws IllegalArgumentException while of(0) is
		// accepted.
		Preconditions.checkArgument(id >= 0, "Invalid AccessGroupKey: %s", id);
	}

	public static AccessGroupKey of(int id)
	{
		return new AccessGroupKey(id);
	}

	public int toInt()
	{
		return get();
	}

	@Override
	public int compareTo(AccessGroupKey other)
	{
		return get().compareTo(other.get());
	}
}
