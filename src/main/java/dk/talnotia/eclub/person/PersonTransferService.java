/*
 * Declares the local contract for moving a person to another center, along with the subscription
 * transfers to carry over, and returns one combined result.
 */
package dk.talnotia.eclub.person;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.ClientException;

/**
 * Moves a person, with the chosen subscriptions, to another center.
 */
@Local
public interface PersonTransferService {

	/**
	 * The implementation passes the cash register key and the extra parameters unchanged to every
	 * subscription transfer.
	 */
	TransferInternalResult transferPerson(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId,
			List<SubscriptionTransferDTO> subscriptionTransfers, Map<String, Object> additionalParameters) throws ClientException;
}
