/*
 * Singleton sponsorship covering none of the price: getSponsored returns zero whatever the price.
 * readResolve replaces every deserialized copy with the shared instance. Amount and rounding are
 * both null, so Sponsorship.equals treats any two instances as equal anyway.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * The sponsor pays nothing.
 */
public final class NoSponsorship extends Sponsorship
{
	private static final long serialVersionUID = 1L;

	private static final NoSponsorship INSTANCE = new NoSponsorship();

	private NoSponsorship()
	{
	}

	public static NoSponsorship getInstance()
	{
		return INSTANCE;
	}

	@Override
	public SponsorshipType getType()
	{
		return SponsorshipType.NONE;
	}

	@Override
	public Format getAmountFormat()
	{
		return new DecimalFormat("0.00");
	}

	@Override
	public BigDecimal getSponsored(BigDecimal price)
	{
		return BigDecimal.ZERO;
	}

	private Object readResolve()
	{
		return INSTANCE;
	}
}
