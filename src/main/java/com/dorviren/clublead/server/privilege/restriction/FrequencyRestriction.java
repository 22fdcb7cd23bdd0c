/*
 * Immutable value holding a count, a time span and a restriction type, compared by all three.
 * Equality requires the exact same runtime class, so a MultiAccessWindow never equals a plain
 * FrequencyRestriction with the same values. hashCode hashes the same three fields, so equal
 * objects hash alike.
 */
package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

/**
 * A limit of "count times per span", counted per calendar period or in a sliding window (see
 * {@link FrequencyRestrictionType}).
 */
public class FrequencyRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int count;
	private final TimeSpan span;
	private final FrequencyRestrictionType type;

	public FrequencyRestriction(int count, TimeSpan span, FrequencyRestrictionType type)
	{
		this.count = count;
		this.span = span;
		this.type = type;
	}

	public int getCount()
	{
		return count;
	}

	public TimeSpan getSpan()
	{
		return span;
	}

	public FrequencyRestrictionType getType()
	{
		return type;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Comparing getClass rather than using instanceof keeps equals symmetric between this
		// class and its subclasses.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		FrequencyRestriction other = (FrequencyRestriction) obj;
		return count == other.count && Objects.equals(span, other.span) && Objects.equals(type, other.type);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(count, span, type);
	}

	@Override
	public String toString()
	{
		return count + " per " + span + " (" + type + ")";
	}
}
