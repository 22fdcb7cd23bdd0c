/*
 * Typed, non-negative semester id. from is the only way to build one, and the constructor rejects
 * negative ids with IllegalArgumentException, so from(-1) throws and from(0) is accepted.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a Semester, wrapping its integer id.
 */
public final class SemesterKey extends IntegerWrapper implements Key<SemesterKey>
{
	private static final long serialVersionUID = 1L;

	private SemesterKey(int id)
	{
		super(id);
		Preconditions.checkArgument(id >= 0, "Invalid SemesterKey: %s", id);
	}

	public static SemesterKey from(int id)
	{
		return new SemesterKey(id);
	}

	@Override
	public int compareTo(SemesterKey other)
	{
		// Orders keys by their wrapped ids, so key 2 sorts before key 10.
		return get().compareTo(other.get());
	}
}
