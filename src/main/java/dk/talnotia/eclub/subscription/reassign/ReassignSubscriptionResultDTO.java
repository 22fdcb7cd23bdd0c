/*
 * Serializable view of a reassignment result that keeps only the new subscription's key and the
 * contracts to sign.
 */
package dk.talnotia.eclub.subscription.reassign;

import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.io.Serializable;
import java.util.List;

public final class ReassignSubscriptionResultDTO implements Serializable {
	private final SubscriptionKey newSubscriptionKey;
	private final List<SignableDocumentDTO> contracts;
	
	public ReassignSubscriptionResultDTO( ReassignSubscriptionResult result ) {
		// Requires the result to have a new subscription, or this dereference throws
		// NullPointerException.
		this.newSubscriptionKey = result.getNewSubscription().getSubscriptionKey();
		// Holds the same list instance the result holds.
		this.contracts = result.getContracts();
	}

	public SubscriptionKey getNewSubscriptionKey() {
		return newSubscriptionKey;
	}

	public List<SignableDocumentDTO> getContracts() {
		return contracts;
	}

}
