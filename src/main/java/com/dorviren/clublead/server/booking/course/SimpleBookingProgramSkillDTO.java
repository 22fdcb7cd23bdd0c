/*
 * Immutable, value-compared summary of a skill holding its key, name and level key. A converting
 * constructor builds it from a full skill DTO, and a static helper maps a collection of those into
 * a new list.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SimpleBookingProgramSkillDTO implements Serializable
{
	private static final long serialVersionUID = 5484170332483042290L;
	
	private final BookingProgramSkillKey key;
	private final String name;
	private final BookingProgramLevelKey bookingProgramLevelId;
	
	public SimpleBookingProgramSkillDTO(BookingProgramSkillDTO from)
	{
		// Both ids are turned into typed keys through the keys' from factories. A null source
		// object throws NullPointerException at the first getter call.
		this(
			BookingProgramSkillKey.from(from.getId()),
			from.getName(),
			BookingProgramLevelKey.from(from.getBookingProgramLevelId()));
	}
	
	public SimpleBookingProgramSkillDTO(
			BookingProgramSkillKey key,
			String name,
			BookingProgramLevelKey bookingProgramLevelId)
	{
		this.key = key;
		this.name = name;
		this.bookingProgramLevelId = bookingProgramLevelId;
	}
	
	public BookingProgramSkillKey getKey()
	{
		return this.key;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public BookingProgramLevelKey getBookingProgramLevelId()
	{
		return this.bookingProgramLevelId;
	}
	
	@Override
	public String toString()
	{
		// The level key is printed under the label courseLevelKey rather than its field name.
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("name", name)
				.add("courseLevelKey", bookingProgramLevelId)
				.toString();
	}

	@Override
	public int hashCode()
	{
		// The hash and equals use the same three fields, so equal instances always hash alike.
		return Objects.hash(
				this.key,
				this.name,
				this.bookingProgramLevelId);
	}

	@Override
	public boolean equals(Object object)
	{
		if(object instanceof SimpleBookingProgramSkillDTO)
		{
			SimpleBookingProgramSkillDTO that = (SimpleBookingProgramSkillDTO) object;
			return Objects.equals(this.key, that.key)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.bookingProgramLevelId, that.bookingProgramLevelId);
		}
		return false;
	}
	
	/**
	 * Conversion keeps the collection's iteration order, and an empty collection gives an empty
	 * list. A null collection or a null element throws NullPointerException.
	 */
	public static List<SimpleBookingProgramSkillDTO> from(Collection<BookingProgramSkillDTO> dtos)
	{
		// The result is a new ArrayList that the caller may change without affecting the source
		// collection.
		List<SimpleBookingProgramSkillDTO> result = new ArrayList<>();
		for (BookingProgramSkillDTO dto : dtos)
		{
			result.add(new SimpleBookingProgramSkillDTO(dto));
		}
		return result;
	}

}
