/*
 * Wraps a non-negative int id as a typed key. It is created only through from and fromNullable and
 * is ordered by the wrapped value.
 */
package com.dorviren.clublead.server.booking.recurringparticipation;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a RecurringParticipation, wrapping its integer id.
 */
public final class RecurringParticipationKey extends IntegerWrapper implements Key<RecurringParticipationKey>
{
	private static final long serialVersionUID = 1L;

	private RecurringParticipationKey(int id)
	{
		super(id);
		// A negative id throws IllegalArgumentException from Guava, also when it comes through
		// fromNullable.
		Preconditions.checkArgument(id >= 0, "Invalid RecurringParticipationKey: %s", id);
	}

	public static RecurringParticipationKey from(int id)
	{
		return new RecurringParticipationKey(id);
	}

	/**
	 * A null id gives an absent key.
	 */
	public static Optional<RecurringParticipationKey> fromNullable(Integer id)
	{
		return id == null ? Optional.<RecurringParticipationKey> absent() : Optional.of(new RecurringParticipationKey(id));
	}

	@Override
	public int compareTo(RecurringParticipationKey other)
	{
		return get().compareTo(other.get());
	}
}
