package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Optional;

/**
 * Card payment record keyed by a federated integer key. Setters carry the bank or gateway response
 * and the link to a saved gl transaction.
 */
public interface CreditCardTransaction
      extends
      KeyedEntity<FederatedIntegerKey> {

   /**
    * Summary of the card payment for callers that should not work on the entity itself.
    */
   CardPaymentInformationDTO getCardPaymentInformationDTO();

   /**
    * Relate this transaction with a gl transaction.
    * 
    * @param glTransactionId
    *           id of a saved gl transaction
    */
   void setGLTransactionID(FederatedIntegerSubKey glTransactionId);

   String getTransactionID();

   void setTransactionState(PaymentState transactionState);

   void setAuthorisationCode(String authorisationCode);

   String getAuthorisationCode();

   /**
    * The transaction id and the authorisation code are separate values and are set separately.
    */
   void setTransactionID(String transactionID);

   /**
    * Sets the error code for the transaction.
    *
    * @param returnCode return code to set, not {@code null}
    */
   void setReturnCode(String returnCode);

   /**
    * Sets the error details for the transaction. This may be details from a technical error message (e.g. java.net.SocketTimeoutException), or
    * specific error details from the bank (e.g. "Do not honorSuspected lost card, please use another credit card. Blocked for all use.").
    *
    * @param returnDetails return details, not {@code null}
    */
   void setReturnDetails(String returnDetails);

   /**
    * Used to determine if the transaction has failed prior to sending it to FOC/bank PaymentGW. The reason we don't simply use the "returnDetails"
    * field is that we don't want to depend on using the string "No active masterconnect card!", use an enum instead.
    *
    * @return card payment method, not {@code null}
    */
   CreditCardPaymentMethod getMethod();

   /**
    * The state is set as a PaymentState but read back as an Integer, so callers comparing states
    * must convert between the two forms themselves.
    */
   Integer getTransactionState();

   void setAccountNumber(String accountNumber);

   String getAccountNumber();

   void setType(CreditCardType type);

   /**
    * When capturing a payment directly, set this to member's id. When attaching payment to an invoup back office should set the invoice's id.
    * 
    * @param id
    *           for the method descripte above
    */
   void setOrderId(String id);

   void setMethod(CreditCardPaymentMethod method);

   /**
    * How the payment reservation is captured.
    * 
    * @param captureType
    *           hos to capture funds
    */
   void setCaptureType(CaptureType captureType);

   CaptureType getCaptureType();

   void setExpirationDate(ExpirationDate expirationDate);

   /**
    * Stored as given; the Credit on File agreement is held separately in the payment agreement
    * key.
    */
   void setRecurringAgreementRef(String recurringAgreementRef);

   /**
    * {@link #setCreditOnFilePaymentAgreementKey(PaymentAgreementKey)}
    * 
    * @return present if payment is for a Credit on File
    */
   Optional<PaymentAgreementKey> getCreditOnFilePaymentAgreementKey();

   /**
    * Store payment agreement if payment is for Credit on File. If value is {@code null} we will treat payment as a normal payment
    * 
    * @param creditOnFilePaymentAgreementKey
    *           the agreement
    */
   void setCreditOnFilePaymentAgreementKey(PaymentAgreementKey creditOnFilePaymentAgreementKey);

   /**
    * The account id is a different field from the account number set above.
    */
   void setAccountId(String accountID);

   String getAccountId();

   CreditCardTransactionKey getCreditCardTransactionKey();

}
