/*
 * Program keys are made only through from, which rejects negative ids, and they order by the
 * wrapped id.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a BookingProgram, wrapping its integer id.
 */
public final class BookingProgramKey extends IntegerWrapper implements Key<BookingProgramKey>
{
	private static final long serialVersionUID = 1L;

	private BookingProgramKey(int id)
	{
		super(id);
		// The check follows super because the super call must come first; -1 throws
		// IllegalArgumentException, while 0 is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid BookingProgramKey: %s", id);
	}

	public static BookingProgramKey from(int id)
	{
		return new BookingProgramKey(id);
	}

	/**
	 * @return the id as text
	 */
	public String format()
	{
		return String.valueOf(get());
	}

	@Override
	public int compareTo(BookingProgramKey other)
	{
		return get().compareTo(other.get());
	}
}
