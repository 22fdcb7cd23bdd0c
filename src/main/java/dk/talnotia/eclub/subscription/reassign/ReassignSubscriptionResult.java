/*
 * Outcome of a reassignment: the old owner, the new owner, the subscription created for the new
 * owner, and the documents to sign. Only the contracts list is required to be non-null, so callers
 * may rely on it while the other fields are unchecked.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.util.List;

public final class ReassignSubscriptionResult {
	private final PersonDTO oldOwner;
	private final PersonDTO newOwner;
	private final SubscriptionDTO newSubscription;
	private final List<SignableDocumentDTO> contracts;

	public ReassignSubscriptionResult( PersonDTO oldOwner, PersonDTO newOwner, SubscriptionDTO newSubscription, List<SignableDocumentDTO> contracts ) {
		this.oldOwner = oldOwner;
		this.newOwner = newOwner;
		this.newSubscription = newSubscription;
		this.contracts = Preconditions.checkNotNull( contracts );
	}

	public PersonDTO getOldOwner() {
		return oldOwner;
	}

	public PersonDTO getNewOwner() {
		return newOwner;
	}

	public SubscriptionDTO getNewSubscription() {
		return newSubscription;
	}

	public List<SignableDocumentDTO> getContracts() {
		return contracts;
	}

	@Override
	public String toString() {
		return "ReassignSubscriptionResult{" + "oldOwner=" + oldOwner + ", newOwner=" + newOwner + ", newSubscription=" + newSubscription + ", contracts=" + contracts + '}';
	}
}
