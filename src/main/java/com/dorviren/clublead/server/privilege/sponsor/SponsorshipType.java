/*
 * Sponsorship kinds with their resource keys, plus a factory that rebuilds a sponsorship from a
 * stored amount and rounding.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import dk.talnotia.eclub.base.Localizable;

import com.dorviren.clublead.server.privilege.StepRounding;

import java.math.BigDecimal;

/**
 * The kinds of sponsorship. Stored by name, with the amount and the rounding beside it.
 */
public enum SponsorshipType implements Localizable
{
	NONE,
	FULL,
	FIXED,
	PERCENTAGE;

	/**
	 * @return the resource key of the text that shows a sponsorship of this type, taking the amount
	 */
	public String getDisplayResourceKeyName()
	{
		// Appends the constant name to a fixed prefix, giving one key per kind.
		return "_eClub_SPONSORSHIP_" + name();
	}

	/**
	 * Builds a sponsorship of this type from its stored amount and rounding.
	 */
	public Sponsorship getInstance(BigDecimal amount, String rounding)
	{
		// NONE and FULL ignore both arguments, and FIXED ignores the rounding. PERCENTAGE is the
		// default branch, where a null or blank rounding means none. A null or out-of-range amount
		// makes the constructors throw IllegalArgumentException.
		switch (this) {
		case NONE:
			return NoSponsorship.getInstance();
		case FULL:
			return FullSponsorship.getInstance();
		case FIXED:
			return new FixedSponsorship(amount);
		default:
			return new PercentageSponsorship(amount, rounding == null || rounding.trim().isEmpty() ? null : new StepRounding(rounding));
		}
	}

	@Override
	public String getResourceKeyName()
	{
		// For example, SponsorshipType.FIXED.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
