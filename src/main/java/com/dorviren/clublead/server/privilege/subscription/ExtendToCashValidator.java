package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.Local;

/**
 * Checks that a subscription can be extended by a cash subscription of another type.
 */
@Local
public interface ExtendToCashValidator {

	/** Fails (unchecked) when the person's subscription may not be extended to the target type. */
	void checkCanExtendToCash(PersonKey personKey, Subscription subscription, SubscriptionTypeKey extensionTargetKey);
}
