/*
 * Sponsorship paying a fixed non-negative amount, capped at the price; the constructor rejects a
 * null or negative amount.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * The sponsor pays a fixed amount, at most the price.
 */
public final class FixedSponsorship extends Sponsorship
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal amount;

	public FixedSponsorship(BigDecimal amount)
	{
		if (amount == null || amount.signum() < 0) {
			throw new IllegalArgumentException("A fixed sponsorship needs an amount of 0 or more: " + amount);
		}
		this.amount = amount;
	}

	@Override
	public SponsorshipType getType()
	{
		return SponsorshipType.FIXED;
	}

	@Override
	public BigDecimal getAmount()
	{
		return amount;
	}

	@Override
	public Format getAmountFormat()
	{
		// Returns a fresh DecimalFormat per call, so no format object is shared; an amount of 50
		// shows with two decimals.
		return new DecimalFormat("0.00");
	}

	@Override
	public BigDecimal getSponsored(BigDecimal price)
	{
		// Returns the smaller of price and amount: an amount of 50 sponsors 30 on a price of 30,
		// and 50 on a price of 80.
		return price.min(amount);
	}
}
