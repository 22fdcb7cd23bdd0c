/*
 * Wraps a non-negative integer id as the key of a booking program type. The static factories build
 * keys from an int, from text or from a nullable Integer, and keys are ordered by their wrapped
 * ids.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a BookingProgramType, wrapping its integer id.
 */
public final class BookingProgramTypeKey extends IntegerWrapper implements Key<BookingProgramTypeKey>
{
	private static final long serialVersionUID = 1L;

	private BookingProgramTypeKey(int id)
	{
		super(id);
		// The check runs after the id is stored by the super constructor, so a negative id such as
		// from(-1) still ends in an IllegalArgumentException and no key is handed out.
		Preconditions.checkArgument(id >= 0, "Invalid BookingProgramTypeKey: %s", id);
	}

	public static BookingProgramTypeKey from(int id)
	{
		return new BookingProgramTypeKey(id);
	}

	/**
	 * The key of an id written as text (surrounding blanks ignored).
	 *
	 * @throws NumberFormatException when the text is not a number
	 */
	public static BookingProgramTypeKey from(String id)
	{
		// Trimming comes before parsing, so " 7 " gives the key 7. A null text fails on trim()
		// with a NullPointerException before any parsing.
		return new BookingProgramTypeKey(Integer.parseInt(id.trim()));
	}

	/**
	 * The key of an id, or null for null.
	 */
	public static BookingProgramTypeKey orNull(Integer id)
	{
		// A non-null Integer is unboxed for the private constructor, so the negative-id check
		// still applies here.
		return id == null ? null : new BookingProgramTypeKey(id);
	}

	@Override
	public int compareTo(BookingProgramTypeKey other)
	{
		// Keys compare by their wrapped ids, and a null other fails on the dereference.
		return get().compareTo(other.get());
	}
}
