/*
 * Local EJB contract for creating a payment account from an account receivable and finding
 * accounts by customer number and scope, by key, or all at once.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * EJB for creating and finding a PaymentAccount.
 *
 */
@Local
public interface PaymentAccountEntityService {

  PaymentAccount create(AccountReceivable customer);

  /**
   * Lookups declare the checked ObjectNotFoundException for a missing account.
   */
  PaymentAccount findByCustomerIdNonBlocked(int customerNo, int scope) throws ObjectNotFoundException;

  PaymentAccount findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

  Collection<? extends PaymentAccount> findAll();

}
