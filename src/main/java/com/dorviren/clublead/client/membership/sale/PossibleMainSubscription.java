/*
 * Describes a main subscription that a secondary membership can attach to. It is built either from
 * an existing SubscriptionDTO, which sets only subscriptionKey, or from a NewSubscriptionDTO in
 * the basket, which sets only productKey. equals and hashCode use just these two keys, so the name
 * and dates do not affect identity.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * 
 * Contains essential information about a main subscription that may be used as
 * a secondary membership's primary membership.
 * 
 * 
 */
public class PossibleMainSubscription implements Serializable {

	private final String name;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	/**
	 * True only when the object was built from a NewSubscriptionDTO.
	 */
	private final boolean isInBasket;
	private final SubscriptionKey subscriptionKey;
	private final ProductKey productKey;
	
	/**
	 * An existing subscription is identified by its subscriptionKey; productKey stays null.
	 */
	public PossibleMainSubscription( SubscriptionDTO subscription ) {
		
		this.name = subscription.getName();
		this.startDate = subscription.getStartDate();
		this.endDate = subscription.getEndDate();
		this.isInBasket = false;
		this.subscriptionKey = subscription.getSubscriptionKey();
		// It's an existing subscription, so we don't use the product key...
		this.productKey = null;
	}

	/**
	 * A basket entry has no subscriptionKey yet, so it is identified by the product key derived
	 * from its subscription type.
	 */
	public PossibleMainSubscription( NewSubscriptionDTO newSubscription ) {
		
		this.name = newSubscription.getSubscriptionName();
		this.startDate = newSubscription.getStartDate();
		this.endDate = newSubscription.getEndDate();
		this.isInBasket = true;
		// It's a subscription in the basket, so we don't use the subscription key...
		this.subscriptionKey = null;
		this.productKey = newSubscription.getSubscriptionTypeKey().toProductKey();
	}
	
	public String getName() {
		return name;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getEndDate() {
		return endDate;
	}

	public boolean isInBasket() {
		return isInBasket;
	}

	public SubscriptionKey getSubscriptionKey() {
		return subscriptionKey;
	}

	public ProductKey getProductKey() {
		return productKey;
	}

	@Override
	public int hashCode() {
		// Hashes the same two keys that equals compares, which keeps hashCode consistent with
		// equals.
		return Objects.hash(subscriptionKey,productKey);
	}

	@Override
	public boolean equals( Object object ) {
		
		if ( object instanceof PossibleMainSubscription ) {
			
			PossibleMainSubscription that = (PossibleMainSubscription)object;
			// Example: two basket entries with the same subscription type both have a null
			// subscriptionKey and the same productKey, so they compare equal even if their dates
			// differ.
			return Objects.equals( subscriptionKey, that.subscriptionKey ) && Objects.equals( productKey, that.productKey );
		}
		else return false;
	}
	
	@Override
	public String toString() {
		
		return MoreObjects.toStringHelper(this)
				.add( "name", name )
				.add( "startDate", startDate )
				.add( "endDate", endDate )
				.add( "isInBasket", isInBasket )
				.add( "subscriptionKey", subscriptionKey )
				.add( "productKey", productKey )
				.toString();
	}
}
