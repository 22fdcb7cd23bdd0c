package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;

import java.util.Collection;
import java.util.List;

/**
 * This is the generic interface for a payment account.
 *
 */

public interface PaymentAccount extends KeyedEntity<FederatedIntegerKey> {

  @Override
  FederatedIntegerKey getKey();

  /**
   * Get the payment request specifications available on this payment account. Note: This function will not populate the list of payment request
   * specifications, if <code>batchNo</code> is zero or larger than number of responses for the latest cycle!
   *
   * @param cycleId The last cycle id which was processed. Set to 0 to get all the payment request specifications of the current processing cycle.
   * @param batchNo The batch no. If 0 all payment request specifications are returned, else the max no. of responses is the constant MAX_ACCEPTS.
   *          If the batchNo is larger than number of pages an empty list is returned.
   * @return Payment request specifications associated with this account.
   */
  PaymentRequestSpecification[] getPaymentRequestSpecifications(long cycleId, long batchNo);

  /**
   * @return All payment agreements registered for account receivable in the recent processing cycle.
   */
  Collection<? extends PaymentAgreement> getPaymentAgreements();

  /**
   * @return The account receivable associated with this payment account.
   */
  AccountReceivable getAccountReceivable();

  /**
   * Get all payment requests.
   *
   * @return All payment request associated with this account.
   */
  Collection<PaymentRequest> getPaymentRequests();

  @Override
  String toString();

  /**
   * This returns Guava's Optional, which is absent rather than null when no default agreement is
   * set.
   */
  Optional<PaymentAgreement> getDefaultAgreement();

  /**
   * This returns a List, unlike getPaymentAgreements, which returns a wildcard Collection.
   */
  List<PaymentAgreement> getActivePaymentAgreements();

  /**
   * This setter declares no checked exception, unlike PaymentAccountService.setDefaultAgreement,
   * which declares ClientException.
   */
  void setDefaultAgreement(PaymentAgreement paymentAgreement);

}
