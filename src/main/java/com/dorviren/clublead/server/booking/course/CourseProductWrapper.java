/*
 * Wraps an access product, optionally paired with a subscription product, as a QuickPickItem for
 * course purchase. Key, type, quantity, name, prices, ids and text all come from the access
 * product. The subscription product is reachable only through getSubscriptionProduct. The two
 * factories decide which shape is built.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.QuickPickItem;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CourseProductWrapper implements Serializable, QuickPickItem
{
	private static final long serialVersionUID = 1L;

	private final AccessProductDTO accessProduct;
	private final AvailableSubscriptionProductDTO subscriptionProduct;

	/**
	 * Being private, the constructor can be reached only through the two factory methods.
	 */
	private CourseProductWrapper( AccessProductDTO accessProduct,
			AvailableSubscriptionProductDTO subscriptionProduct )
	{
		this.accessProduct = accessProduct;
		this.subscriptionProduct = subscriptionProduct;
	}

	/**
	 * No null check is made, and every delegating getter dereferences accessProduct, so it must be
	 * non-null.
	 */
	public static CourseProductWrapper fromAccessProduct( AccessProductDTO accessProduct )
	{
		return new CourseProductWrapper( accessProduct, null );
	}

	public static CourseProductWrapper fromSubscription( AccessProductDTO accessProduct,
			AvailableSubscriptionProductDTO subscription )
	{
		return new CourseProductWrapper( accessProduct, subscription );
	}

	public FederatedIntegerKey getKey()
	{
		return accessProduct.getKey();
	}

	public ProductType getType()
	{
		return accessProduct.getType();
	}

	public int getQuantity()
	{
		return accessProduct.getQuantity();
	}

	public String getName()
	{
		return accessProduct.getName();
	}

	public BigDecimal getTotalPrice()
	{
		return accessProduct.getTotalPrice();
	}

	public BigDecimal getPrice()
	{
		// Returns the customer price, which differs from getTotalPrice.
		return accessProduct.getCustomerPrice();
	}

	public String getExternalId()
	{
		return accessProduct.getExternalId();
	}

	public String getGlobalId()
	{
		return accessProduct.getGlobalId();
	}

	public Optional<AvailableSubscriptionProductDTO> getSubscriptionProduct()
	{
		// A wrapper built by fromAccessProduct has a null subscription product, which comes back
		// here as Optional.absent().
		return Optional.fromNullable( subscriptionProduct );
	}

	public AccessProductDTO getAccessProduct()
	{
		return accessProduct;
	}

	public String getText()
	{
		return accessProduct.getText();
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper( this )
			.add( "accessProduct", accessProduct ).add( "subscriptionProduct", subscriptionProduct ).toString();
	}
}
