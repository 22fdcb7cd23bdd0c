/*
 * Guards changes to an existing subscription, rejecting it unless the caller owns it, it is
 * active, it has no substate and it is not a child subscription. The checks run in a fixed order
 * and the first failure throws, so that order decides which exception a caller sees. The bean is
 * stateless and every check is a static helper.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ChildSubscriptionModificationException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionOwnerMismatchException;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionUpgradeDowngradeException;

import javax.ejb.Stateless;

@Stateless
public class SubscriptionStateValidatorBean implements SubscriptionStateValidator {

	/**
	 * The owner check runs first, so a person asking about someone else's subscription gets an
	 * owner mismatch, not a state error.
	 */
	public void checkExistingSubscription(final Subscription existingSubscription, final PersonKey personKey) {
		checkForSubscriptionOwnerMismatch(existingSubscription, personKey);
		checkSubscriptionState(existingSubscription, personKey);
		checkSubscriptionSubState(existingSubscription, personKey);
		checkChildSubscriptionModification(existingSubscription);
	}

	private static void checkForSubscriptionOwnerMismatch(final Subscription existingSubscription,
			final PersonKey personKey) {
		if (!existingSubscription.getOwnerKey().equals(personKey)) {
			throw new SubscriptionOwnerMismatchException(personKey);
		}
	}

	private static void checkSubscriptionState(final Subscription existingSubscription, final PersonKey personKey) {
		// Any state whose isActive() is false is rejected.
		if (!existingSubscription.getState().isActive()) {
			throw new SubscriptionUpgradeDowngradeException(
					String.format("Cannot upgrade or downgrade a subscription with state '%s'. The expected state is ACTIVE. Subscription: %s, Member: %s",
							existingSubscription.getState(),
							existingSubscription.getSubscriptionKey(),
							personKey));

		}
	}

	private static void checkSubscriptionSubState(final Subscription existingSubscription, final PersonKey personKey) {
		// Even an active subscription is rejected if it carries any substate other than NONE.
		if (existingSubscription.getSubState() != SubscriptionSubState.NONE) {
			throw new SubscriptionUpgradeDowngradeException(
					String.format("Cannot upgrade or downgrade a subscription with substate %s. The expected substate is NONE. Subscription: %s, Member: %s",
							existingSubscription.getSubState(),
							existingSubscription.getSubscriptionKey(),
							personKey));

		}
	}

	private static void checkChildSubscriptionModification(final Subscription existingSubscription) {
		// A child subscription is rejected even after passing every earlier check.
		if (existingSubscription.isChildSubscription()) {
			throw new ChildSubscriptionModificationException(existingSubscription.getSubscriptionKey());
		}
	}
}
