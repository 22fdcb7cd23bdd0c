/*
 * A single shared instance stands for the modification that makes any price zero; it has no
 * amount, so its display text is the type's label alone.
 */
package com.dorviren.clublead.server.privilege.price;

import java.math.BigDecimal;

/**
 * Nothing is paid.
 */
public final class FreePriceModification extends PriceModification
{
	private static final long serialVersionUID = 1L;

	private static final FreePriceModification INSTANCE = new FreePriceModification();

	private FreePriceModification()
	{
	}

	public static FreePriceModification getInstance()
	{
		return INSTANCE;
	}

	@Override
	public PriceModificationType getType()
	{
		return PriceModificationType.FREE;
	}

	@Override
	public BigDecimal apply(BigDecimal price)
	{
		return BigDecimal.ZERO;
	}

	/**
	 * Deserialization yields the shared instance again rather than a new copy.
	 */
	private Object readResolve()
	{
		return INSTANCE;
	}
}
