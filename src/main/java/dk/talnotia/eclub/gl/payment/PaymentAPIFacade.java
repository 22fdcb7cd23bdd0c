package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.payment.PaymentAPIDeliveryResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Remote;

/**
 * Public interface for all payment API related functions.
 *
 */
@Remote
public interface PaymentAPIFacade {

  /**
   * Deliver all outgoing transactions for a specific APiType. Transactions will be created
   *
   * @param clearingHouseKey key of clearing house for delivery
   * @param apiType API Type to create transaction. Example DD
   * @return Data about delivery
   */
  List<PaymentAPIDeliveryResultDTO> deliverOutgoing(int clearingHouseKey, OutgoingAPIType apiType);

  /**
   * This functions is used to send a payment to the clearinghouse and a DataObject from the clearinghouse is returned.
   * @param centerKey Center where terminal is placed
   * @param purchaseAmount Amount to be paid.
   * @return PaymentResponseDO
   * @throws PaymentRequestNotSentException Exception thrown when a new payment request cant be sent
   */
  PaymentResponseDO sendPayment(CenterKey centerKey, BigDecimal purchaseAmount, EncryptedCardDetailsDTO cardDetails) throws PaymentRequestNotSentException;

  /**
   * Generate delivery of transactions.
   * @param prKey Payment request key to the transaction
   * @return Data about delivery
   */
  PaymentAPIDeliveryResultDTO deliverOutgoing(FederatedIntegerSubKey prKey);

}
