/*
 * Holds a price, checked once in the constructor, that apply returns whatever the normal price is,
 * together with a pro rata flag that the base class's equals also compares.
 */
package com.dorviren.clublead.server.privilege.price;

import java.math.BigDecimal;

/**
 * A fixed price is paid instead of the normal price.
 */
public final class OverridePriceModification extends PriceModification
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal price;
	private final boolean skipProRataPriceAdjustment;

	/**
	 * A zero price is accepted; null or a negative price throws IllegalArgumentException.
	 */
	public OverridePriceModification(BigDecimal price, boolean skipProRataPriceAdjustment)
	{
		if (price == null || price.signum() < 0) {
			throw new IllegalArgumentException("An override price of 0 or more is needed: " + price);
		}
		this.price = price;
		this.skipProRataPriceAdjustment = skipProRataPriceAdjustment;
	}

	@Override
	public PriceModificationType getType()
	{
		return PriceModificationType.OVERRIDE;
	}

	@Override
	public BigDecimal apply(BigDecimal normalPrice)
	{
		// The normal price is ignored, so an override of 30.00 gives 30.00 for a normal price of
		// 10.00 as well as for 50.00.
		return price;
	}

	@Override
	public BigDecimal getAmount()
	{
		return price;
	}

	@Override
	public boolean isSkipProRataPriceAdjustment()
	{
		return skipProRataPriceAdjustment;
	}
}
