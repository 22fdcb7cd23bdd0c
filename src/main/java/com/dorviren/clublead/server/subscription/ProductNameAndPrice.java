/*
 * An immutable, serializable pair of a product name and its price, both fixed in the constructor;
 * neither is checked for null.
 */
package com.dorviren.clublead.server.subscription;

import java.math.BigDecimal;

/**
 * The cached name and price of a global product.
 */
public final class ProductNameAndPrice implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final BigDecimal price;

	public ProductNameAndPrice(String name, BigDecimal price)
	{
		this.name = name;
		this.price = price;
	}

	public String getName()
	{
		return name;
	}

	public BigDecimal getPrice()
	{
		return price;
	}
}
