/*
 * Sponsorship paying a share of the price, which the constructor checks lies from 0 to 1
 * inclusive, with an optional StepRounding applied to the sponsored part. getRounding exposes the
 * rounding's string form, which SponsorshipType.getInstance turns back into a StepRounding.
 */
package com.dorviren.clublead.server.privilege.sponsor;

import com.dorviren.clublead.server.privilege.StepRounding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.text.NumberFormat;

/**
 * The sponsor pays a share of the price (0.25 for 25%), optionally rounded with a step rounding, at most
 * the price.
 */
public final class PercentageSponsorship extends Sponsorship
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal amount;
	private final StepRounding rounding;

	public PercentageSponsorship(BigDecimal amount, StepRounding rounding)
	{
		if (amount == null || amount.signum() < 0 || amount.compareTo(BigDecimal.ONE) > 0) {
			throw new IllegalArgumentException("A percentage sponsorship needs a share from 0 to 1: " + amount);
		}
		this.amount = amount;
		this.rounding = rounding;
	}

	@Override
	public SponsorshipType getType()
	{
		return SponsorshipType.PERCENTAGE;
	}

	@Override
	public BigDecimal getAmount()
	{
		return amount;
	}

	@Override
	public String getRounding()
	{
		return rounding == null ? null : rounding.toString();
	}

	@Override
	public Format getAmountFormat()
	{
		// Percent format with at most two fraction digits, so a share of 0.125 shows as 12.5
		// percent.
		NumberFormat format = NumberFormat.getPercentInstance();
		format.setMaximumFractionDigits(2);
		return format;
	}

	@Override
	public BigDecimal getSponsored(BigDecimal price)
	{
		// Example: a price of 99.99 at 0.25 gives 24.9975, rounded half up to 25.00. After any
		// step rounding, the result is capped at the price.
		BigDecimal sponsored = price.multiply(amount).setScale(2, RoundingMode.HALF_UP);
		if (rounding != null) {
			sponsored = rounding.round(sponsored, price);
		}
		return sponsored.min(price);
	}
}
