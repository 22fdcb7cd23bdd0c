/*
 * Stateless check run before selling a subscription product in place of an existing subscription.
 * The injected state validator's checks run first. Only if that call returns is the product
 * compared with the one derived from the subscription's own type key.
 */
package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.SubscriptionStateValidator;

import dk.talnotia.eclub.gl.ar.SubscriptionOfSameTypeException;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * A subscription may be replaced by a new sale when the state validator accepts it for the person (owner, active, no
 * sub-state, not a child subscription) and the product sold is not its own type.
 */
@Stateless
public class NewSaleValidatorBean implements NewSaleValidator {

	@EJB private SubscriptionStateValidator subscriptionStateValidator;

	@Override
	public void checkSubscriptionType(PersonKey personKey, Subscription subscription, ProductKey productKey) {
		subscriptionStateValidator.checkExistingSubscription(subscription, personKey);
		SubscriptionType type = subscription.getSubscriptionType();
		// Equal keys mean the sale would give the same type again, which is rejected.
		if (productKey.equals(ProductKey.fromSubscriptionTypeKey(type.getSubscriptionTypeKey()))) {
			throw new SubscriptionOfSameTypeException(type.getSubscriptionTypeKey(), type.getProduct().getName(), subscription.getSubscriptionKey(),
					subscription.getStartDate());
		}
	}
}
