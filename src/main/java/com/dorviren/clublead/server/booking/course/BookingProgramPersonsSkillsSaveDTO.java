package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

/**
 * UI data transfer object containing the necessary to save information about skills related to a specific person.
 */
public final class BookingProgramPersonsSkillsSaveDTO implements Serializable
{
	/**
	 * Fixed so both sides of a remote call agree on the stream format. Changing it breaks
	 * deserialization between builds that differ.
	 */
	private static final long serialVersionUID = 7565099811196731187L;

	private final PersonKey personKey;
	private final Collection<BookingProgramSkillKey> skillKeys;

	/**
	 * Creates data transfer object with specified information about person and list of skill identifiers.
	 *
	 * @param personKey Person identifier.
	 * @param skillKeys Collection of skill identifiers.
	 */
	public BookingProgramPersonsSkillsSaveDTO( final PersonKey personKey,
		Collection<BookingProgramSkillKey> skillKeys )
	{
		// Neither value is checked for null.
		this.personKey = personKey;
		// The collection is stored as passed and not copied, so later changes by the caller show
		// through getSkillKeys. Serialization fails if the concrete collection is not
		// Serializable.
		this.skillKeys = skillKeys;
	}

	/**
	 * @return Key for the person this data transfer object is related to.
	 */
	public PersonKey getPersonKey()
	{
		return personKey;
	}

	/**
	 * @return Collection of booking skill keys.
	 */
	public Collection<BookingProgramSkillKey> getSkillKeys()
	{
		return skillKeys;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper( this ).add( "personKey", personKey ).add( "skillKeys", skillKeys ).toString();
	}
}
