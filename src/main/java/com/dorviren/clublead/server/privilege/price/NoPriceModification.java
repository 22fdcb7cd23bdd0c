/*
 * A single shared instance stands for leaving the price as it is: apply hands back the very price
 * object it is given, and there is no amount or rounding.
 */
package com.dorviren.clublead.server.privilege.price;

import java.math.BigDecimal;

/**
 * The normal price is paid.
 */
public final class NoPriceModification extends PriceModification
{
	private static final long serialVersionUID = 1L;

	private static final NoPriceModification INSTANCE = new NoPriceModification();

	private NoPriceModification()
	{
	}

	public static NoPriceModification getInstance()
	{
		return INSTANCE;
	}

	@Override
	public PriceModificationType getType()
	{
		return PriceModificationType.NONE;
	}

	@Override
	public BigDecimal apply(BigDecimal price)
	{
		return price;
	}

	/**
	 * Deserialization yields the shared instance again rather than a new copy.
	 */
	private Object readResolve()
	{
		return INSTANCE;
	}
}
