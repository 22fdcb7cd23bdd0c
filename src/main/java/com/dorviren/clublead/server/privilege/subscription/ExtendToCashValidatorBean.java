/*
 * Stateless check run before extending a subscription to a cash type; it throws an unchecked
 * exception at the first failed rule. Ownership is checked first, without touching the type
 * service. The target type is then loaded to confirm it is cash. Finally, the target key is
 * compared with the subscription's own type key.
 */
package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.gl.ar.SubscriptionOfSameTypeException;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionOwnerMismatchException;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * A subscription may be extended by a cash subscription when the person owns it and the target is a cash type other
 * than its own.
 */
@Stateless
public class ExtendToCashValidatorBean implements ExtendToCashValidator {

	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@Override
	public void checkCanExtendToCash(PersonKey personKey, Subscription subscription, SubscriptionTypeKey extensionTargetKey) {
		if (!subscription.getOwnerKey().equals(personKey)) {
			throw new SubscriptionOwnerMismatchException(personKey);
		}
		SubscriptionType target = subscriptionTypeEntityService.get(extensionTargetKey);
		// A non-cash target fails here, before the same-type check, so that check only ever sees
		// cash targets.
		if (target.getType() != SubscriptionTypeType.CASH) {
			throw new SubscriptionOfWrongTypeException(target.getType(), SubscriptionTypeType.CASH);
		}
		if (extensionTargetKey.equals(subscription.getSubscriptionType().getSubscriptionTypeKey())) {
			// The product name, subscription key and start date only feed the exception's details.
			throw new SubscriptionOfSameTypeException(extensionTargetKey, target.getProduct().getName(), subscription.getSubscriptionKey(),
					subscription.getStartDate());
		}
	}
}
