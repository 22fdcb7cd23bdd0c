/*
 * Immutable payment-completion task data pairing a subscription with the person who is to become
 * its new owner.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

public final class ReassignSubscriptionTaskData implements ShoppingBasketPaymentCompletionTaskData {
	private static final long serialVersionUID = 1L;

	private final SubscriptionDTO subscription;
	private final PersonDTO newOwner;

	public ReassignSubscriptionTaskData(SubscriptionDTO subscription, PersonDTO newOwner) {
		// Both arguments are checked up front, so a null throws NullPointerException at
		// construction and the getters never return null.
		this.subscription = Preconditions.checkNotNull(subscription);
		this.newOwner = Preconditions.checkNotNull(newOwner);
	}

	public SubscriptionDTO getSubscription() {
		return subscription;
	}

	public PersonDTO getNewOwner() {
		return newOwner;
	}

}
