/*
 * Holds a fixed rebate amount, checked once in the constructor, that apply subtracts from every
 * normal price it is given.
 */
package com.dorviren.clublead.server.privilege.price;

import java.math.BigDecimal;

/**
 * A fixed amount is taken off the normal price, down to zero.
 */
public final class FixedRebatePriceModification extends PriceModification
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal rebate;

	public FixedRebatePriceModification(BigDecimal rebate)
	{
		if (rebate == null || rebate.signum() < 0) {
			throw new IllegalArgumentException("A rebate of 0 or more is needed: " + rebate);
		}
		this.rebate = rebate;
	}

	@Override
	public PriceModificationType getType()
	{
		return PriceModificationType.FIXED_REBATE;
	}

	@Override
	public BigDecimal apply(BigDecimal price)
	{
		// Clamped at zero: 25.00 less 10.00 gives 15.00, but 8.00 less 10.00 gives -2.00 and so 0.
		return price.subtract(rebate).max(BigDecimal.ZERO);
	}

	@Override
	public BigDecimal getAmount()
	{
		return rebate;
	}
}
