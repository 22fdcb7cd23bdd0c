/*
 * Base of the sponsorship kinds. Each subclass supplies its type, display format and sponsored
 * part, and overrides getAmount and getRounding only where it has them. equals, hashCode and
 * toString are built from those two accessors, so a subclass that adds state must expose it
 * through them to take part in equality.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.Format;

/**
 * How much of a price a sponsor (e.g. a company) pays for a member.
 */
public abstract class Sponsorship implements Serializable
{
	private static final long serialVersionUID = 1L;

	public abstract SponsorshipType getType();

	/**
	 * @return the fixed amount or the fraction (0.25 for 25%), or null when the type has none
	 */
	public BigDecimal getAmount()
	{
		return null;
	}

	/**
	 * @return the stored form of the step rounding of the sponsored part, or null
	 */
	public String getRounding()
	{
		return null;
	}

	/**
	 * @return the format to show the amount with
	 */
	public abstract Format getAmountFormat();

	/**
	 * @param price the price to sponsor
	 * @return the part of the price the sponsor pays, never more than the price
	 */
	public abstract BigDecimal getSponsored(BigDecimal price);

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		Sponsorship other = (Sponsorship) obj;
		// BigDecimal.equals counts scale, so shares of 0.25 and 0.250 are not equal here.
		return java.util.Objects.equals(getAmount(), other.getAmount()) && java.util.Objects.equals(getRounding(), other.getRounding());
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(getType(), getAmount(), getRounding());
	}

	@Override
	public String toString()
	{
		// Gives, for example, FIXED 50 or PERCENTAGE 0.25, followed by the rounding text when
		// there is one.
		return getType() + (getAmount() == null ? "" : " " + getAmount()) + (getRounding() == null ? "" : " " + getRounding());
	}
}
