/*
 * Immutable row holding one participant's skill progress in a booking program: name, age, passed
 * count against a maximum, person key and a modified flag. Changes are made by copying through
 * withPassed or withModified. equals and hashCode include the flag, so a copy whose flag differs
 * is not equal to the original.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

public class BookingProgramParticipantSkillTableDTO implements Serializable
{

	private static final long serialVersionUID = -1217L;
	
	private final String name;
	private final int age;
	private final int passed;
	private final int passedMax;
	private final PersonKey personKey;
	private final boolean modified;
	
	/**
	 * Every row built through the public constructor starts unmodified; only the private
	 * constructor sets the flag.
	 */
	public BookingProgramParticipantSkillTableDTO(String name, int age, int passed, int passedMax, PersonKey personKey)
	{
		this(name, age, passed, passedMax, personKey, false);
	}
	
	private BookingProgramParticipantSkillTableDTO(String name, int age, int passed, int passedMax, PersonKey personKey, boolean modified)
	{
		this.name = name;
		this.age = age;
		this.passed = passed;
		this.passedMax = passedMax;
		this.personKey = personKey;
		this.modified = modified;
	}

	public String getName()
	{
		return this.name;
	}

	public int getAge()
	{
		return this.age;
	}

	public int getPassed()
	{
		return this.passed;
	}

	public int getPassedMax()
	{
		return this.passedMax;
	}

	public PersonKey getPersonKey()
	{
		return this.personKey;
	}

	public boolean isModified()
	{
		return this.modified;
	}

	@Override
	public String toString()
	{
		// Labels passedMax as "of", so the output reads like passed=3, of=5.
		return MoreObjects.toStringHelper(this)
			.add("name",name)
			.add("age",age)
			.add("passed",passed)
			.add("of",passedMax)
			.add("personKey",personKey)
			.add("modified",modified)
		.toString();
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, age, passed, passedMax, personKey, modified);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof BookingProgramParticipantSkillTableDTO)
		{
			final BookingProgramParticipantSkillTableDTO that = (BookingProgramParticipantSkillTableDTO) object;

			return Objects.equals(this.name,that.name)
				&& Objects.equals(this.age,that.age)
				&& Objects.equals(this.passed,that.passed)
				&& Objects.equals(this.passedMax,that.passedMax)
				&& Objects.equals(this.personKey,that.personKey)
				&& Objects.equals(this.modified,that.modified);
		}
		return false;
	}

	public BookingProgramParticipantSkillTableDTO withPassed(final int passed)
	{
		// Goes through the public constructor, so the copy has modified false whatever this row
		// held. For example, a row with passed 2 and modified true becomes passed 4 and modified
		// false; row.withPassed(4).withModified(true) keeps the flag set.
		return new BookingProgramParticipantSkillTableDTO(name, age, passed, passedMax, personKey);
	}

	public BookingProgramParticipantSkillTableDTO withModified(final boolean modified)
	{
		// Copies every other value unchanged and replaces only the flag.
		return new BookingProgramParticipantSkillTableDTO(name, age, passed, passedMax, personKey, modified);
	}


}
