/*
 * Immutable key of an age group that wraps a non-negative int id. Instances are made only through
 * from, which goes through the checking constructor, and keys order by their id.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a AgeGroup, wrapping its integer id.
 */
public final class AgeGroupKey extends IntegerWrapper implements Key<AgeGroupKey>
{
	private static final long serialVersionUID = 1L;

	private AgeGroupKey(int id)
	{
		super(id);
		// A negative id throws IllegalArgumentException; 0 is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid AgeGroupKey: %s", id);
	}

	public static AgeGroupKey from(int id)
	{
		return new AgeGroupKey(id);
	}

	@Override
	public int compareTo(AgeGroupKey other)
	{
		// Compares the wrapped values, so key 3 sorts before key 10.
		return get().compareTo(other.get());
	}
}
