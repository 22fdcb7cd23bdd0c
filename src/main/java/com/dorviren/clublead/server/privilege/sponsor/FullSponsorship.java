/*
 * Singleton sponsorship covering the whole price, with no amount or rounding. readResolve hands
 * back the shared instance after deserialization, so getInstance and deserialized copies resolve
 * to the same object.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * The sponsor pays the whole price.
 */
public final class FullSponsorship extends Sponsorship
{
	private static final long serialVersionUID = 1L;

	private static final FullSponsorship INSTANCE = new FullSponsorship();

	private FullSponsorship()
	{
	}

	public static FullSponsorship getInstance()
	{
		return INSTANCE;
	}

	@Override
	public SponsorshipType getType()
	{
		return SponsorshipType.FULL;
	}

	@Override
	public Format getAmountFormat()
	{
		return new DecimalFormat("0.00");
	}

	@Override
	public BigDecimal getSponsored(BigDecimal price)
	{
		return price;
	}

	private Object readResolve()
	{
		return INSTANCE;
	}
}
