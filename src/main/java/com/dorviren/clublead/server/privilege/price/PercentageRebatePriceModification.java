/*
 * Takes a checked share of the normal price off, rounds the result half up to two decimals, then
 * passes it through the step rounding together with the normal price when one is set, and finally
 * clamps it at zero.
 */
package com.dorviren.clublead.server.privilege.price;

import com.dorviren.clublead.server.privilege.StepRounding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A share of the normal price (0.15 for 15%) is taken off; the rebated price may be rounded with a step
 * rounding, but never above the normal price.
 */
public final class PercentageRebatePriceModification extends PriceModification
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal rebate;
	private final StepRounding rounding;

	public PercentageRebatePriceModification(BigDecimal rebate, StepRounding rounding)
	{
		// Shares run from 0 (no rebate) to 1 (everything off); 1.5 or -0.1 throws
		// IllegalArgumentException. The rounding may be null.
		if (rebate == null || rebate.signum() < 0 || rebate.compareTo(BigDecimal.ONE) > 0) {
			throw new IllegalArgumentException("A rebate share from 0 to 1 is needed: " + rebate);
		}
		this.rebate = rebate;
		this.rounding = rounding;
	}

	@Override
	public PriceModificationType getType()
	{
		return PriceModificationType.PERCENTAGE_REBATE;
	}

	@Override
	public BigDecimal apply(BigDecimal price)
	{
		// With 99.90 and 0.15: 99.90 × 0.15 = 14.9850, and 99.90 − 14.9850 = 84.9150, which rounds
		// half up to 84.92.
		BigDecimal rebated = price.subtract(price.multiply(rebate)).setScale(2, RoundingMode.HALF_UP);
		if (rounding != null) {
			rebated = rounding.round(rebated, price);
		}
		return rebated.max(BigDecimal.ZERO);
	}

	@Override
	public BigDecimal getAmount()
	{
		return rebate;
	}

	@Override
	public String getRounding()
	{
		// Null when no step rounding is set, which equals and toString in the base class treat as
		// having no rounding.
		return rounding == null ? null : rounding.toString();
	}
}
