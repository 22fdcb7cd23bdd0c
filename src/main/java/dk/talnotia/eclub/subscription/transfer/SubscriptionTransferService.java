/*
 * Local EJB contract for moving one subscription of a person to another center, given the cash
 * register key, the target center id, the transfer choices and a parameter map. Refusals arrive as
 * the checked ClientException, and the result reports add-ons whose price changed or that are not
 * sold at the new center.
 */
package dk.talnotia.eclub.subscription.transfer;

import java.util.Map;

import javax.ejb.Local;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.ClientException;

/**
 * Moves a person's subscription to another center.
 */
@Local
public interface SubscriptionTransferService {

	TransferInternalResult transferSubscription(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId,
			SubscriptionTransferDTO subscriptionTransfer, Map<String, Object> transferParameters) throws ClientException;
}
