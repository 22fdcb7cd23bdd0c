package dk.talnotia.eclub.subscription.reassign;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

/**
 * Moves a subscription to another member.
 */
@Local
public interface ReassignSubscriptionService {

	/**
	 * @param cashRegisterKey the cash register that takes any payment, null for none
	 * @param reassignDate the day the new owner takes over, null for today
	 * @param products the products sold with the reassignment (see getProductsForCheckedSubscriptionReassign)
	 */
	ReassignSubscriptionResult reassignSubscriptionToOtherMember(@Nullable CashRegisterKey cashRegisterKey, Subscription subscription,
			Person newOwner, @Nullable SimpleDate reassignDate, List<ProductDTO> products) throws ClientException;

	/**
	 * @return the products (fees) the reassignment of the subscription to the new owner sells, after checking
	 *         that the reassignment is allowed
	 */
	List<ProductDTO> getProductsForCheckedSubscriptionReassign(Subscription subscription, Person newOwner) throws ClientException;
}
