/*
 * Level keys are made through from or fromNullable, both of which reject negative ids, and they
 * order by the wrapped id.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a BookingProgramLevel, wrapping its integer id.
 */
public final class BookingProgramLevelKey extends IntegerWrapper implements Key<BookingProgramLevelKey>
{
	private static final long serialVersionUID = 1L;

	private BookingProgramLevelKey(int id)
	{
		super(id);
		// Same rule as the program key: -1 throws IllegalArgumentException, while 0 is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid BookingProgramLevelKey: %s", id);
	}

	public static BookingProgramLevelKey from(int id)
	{
		return new BookingProgramLevelKey(id);
	}

	/**
	 * A null id gives an absent key.
	 */
	public static Optional<BookingProgramLevelKey> fromNullable(Integer id)
	{
		// The id is unboxed into the constructor, so a present but negative id still throws rather
		// than giving an absent key.
		return id == null ? Optional.<BookingProgramLevelKey> absent() : Optional.of(new BookingProgramLevelKey(id));
	}

	@Override
	public int compareTo(BookingProgramLevelKey other)
	{
		return get().compareTo(other.get());
	}
}
