package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.Local;

/**
 * EJB for updating open amount in the database after a CRUD operation
 *
 */
@Local
public interface OpenAmountService  {

	/**
	 * Updates the open amount in the database
	 * @param accountKey account key
	 * @param openPaymentRequests open payment requests
	 */
	public void updateOpenAmountForAccount(FederatedIntegerKey accountKey, Collection<FederatedIntegerSubKey> openPaymentRequests);

}
