/*
 * A value pair of an optional start and end, with equality, hash and text built from both ends. It
 * also offers one shared instance open on both sides and a constructor that takes a TimeInterval's
 * start and stop.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Objects;

/**
 * An immutable {@link LimitedValidity}: from and to are epoch milliseconds, null meaning open-ended.
 */
public final class ValidityPeriod implements LimitedValidity, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared because instances are immutable, so always() returns this same object every time.
	 */
	private static final ValidityPeriod ALWAYS = new ValidityPeriod((Long) null, (Long) null);

	private final Long validFrom;
	private final Long validTo;

	public ValidityPeriod(Long validFrom, Long validTo)
	{
		this.validFrom = validFrom;
		this.validTo = validTo;
	}

	public ValidityPeriod(TimeInterval interval)
	{
		this(interval.getStart(), interval.getStop());
	}

	/**
	 * @return a period that is open on both sides
	 */
	public static ValidityPeriod always()
	{
		return ALWAYS;
	}

	@Override
	public Long getValidFrom()
	{
		return validFrom;
	}

	@Override
	public Long getValidTo()
	{
		return validTo;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ValidityPeriod)) {
			return false;
		}
		ValidityPeriod other = (ValidityPeriod) obj;
		// Two open ends compare equal, so always() equals any new ValidityPeriod(null, null).
		return Objects.equals(validFrom, other.validFrom) && Objects.equals(validTo, other.validTo);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(validFrom, validTo);
	}

	@Override
	public String toString()
	{
		return "ValidityPeriod[" + validFrom + " - " + validTo + "]";
	}
}
