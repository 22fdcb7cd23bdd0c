/*
 * Serializable read model of a booking program level, adding id, state and rank to what the create
 * input carries. The key is built from id on each call. equals and hashCode cover all seven
 * fields, while the natural ordering looks at rank alone.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.Util;

import java.io.Serializable;
import java.util.Objects;

public class BookingProgramLevelDTO implements Serializable, Nameable, Comparable<BookingProgramLevelDTO>
{
	private static final long serialVersionUID = -2215310173787174682L;
	private final int id;
	private final String name;
	private final String externalId;
	private final CommonState state;
	/**
	 * Boxed, so a level may have no rank; compareTo hands it to Util.compareNullable instead of
	 * unboxing it.
	 */
	private final Integer rank; 
	private final BookingProgramTypeKey bookingProgramTypeKey;
	private final int requiredShowupPercent;

	public BookingProgramLevelDTO(int id, String name, String externalId, CommonState state, Integer rank, BookingProgramTypeKey bookingProgramTypeKey, int requiredShowupPercent)
	{
		this.id = id;
		this.name = name;
		this.externalId = externalId;
		this.state = state;
		this.rank = rank;
		this.bookingProgramTypeKey = bookingProgramTypeKey;
		this.requiredShowupPercent = requiredShowupPercent;
	}

	public int getId()
	{
		return id;
	}

	public BookingProgramLevelKey getKey()
	{
		// Builds the key from id on every call instead of storing one, so the key cannot drift
		// from id.
		return BookingProgramLevelKey.from(id);
	}

	public String getName()
	{
		return name;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public CommonState getState()
	{
		return state;
	}

	public Integer getRank()
	{
		return rank;
	}

	public BookingProgramTypeKey getBookingProgramTypeKey()
	{
		return bookingProgramTypeKey;
	}

	public int getRequiredShowupPercent()
	{
		return requiredShowupPercent;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("name", name)
				.add("externalId", externalId)
				.add("state", state)
				.add("rank", rank)
				.add("bookingProgramTypeKey", bookingProgramTypeKey)
				.add("requiredShowupPercent", requiredShowupPercent)
				.toString();
	}

	@Override
	public int hashCode()
	{
		// Mirrors equals field by field, so equal levels hash alike.
		return Objects.hash(id, name, externalId, state, rank, bookingProgramTypeKey, requiredShowupPercent);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof BookingProgramLevelDTO)
		{
			final BookingProgramLevelDTO that = (BookingProgramLevelDTO) object;
			// Objects.equals autoboxes the int fields id and requiredShowupPercent, which gives
			// the same result as == for them.
			return Objects.equals(this.id, that.id)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.externalId, that.externalId)
					&& Objects.equals(this.state, that.state)
					&& Objects.equals(this.rank, that.rank)
					&& Objects.equals(this.bookingProgramTypeKey, that.bookingProgramTypeKey)
					&& Objects.equals(this.requiredShowupPercent, that.requiredShowupPercent);
		}
		return false;
	}

	@Override
	public int compareTo(BookingProgramLevelDTO o) {
		// Orders by rank only, so two levels that differ in id or name but share a rank compare as
		// 0 while equals returns false; a sorted set or map built on this ordering keeps only one
		// of them.
		return Util.compareNullable(getRank(), o.getRank());
	}

}
