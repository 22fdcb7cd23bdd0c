package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.Local;

/**
 * Checks that a subscription can be replaced by a new sale of a subscription product.
 */
@Local
public interface NewSaleValidator {

	/** Fails (unchecked) when the person may not change the subscription to the product. */
	void checkSubscriptionType(PersonKey personKey, Subscription subscription, ProductKey productKey);
}
