package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.persistence.Transient;

/**
 * An invoice, or other related demand for payment, which should be paid or is
 * being paid by some means typically determined by the payment method
 * associated with its automatic cashier.
 */
public interface PaymentRequest extends ComparablePaymentRequest,
    KeyedEntity<FederatedIntegerSubKey>, LastModifiedTimestamped {

  /**
   * Every state change carries a reason string along with the new state.
   */
  public void setState(PaymentRequestState state, String reason);

  public void markInvoiceAsSent();

  @Override
  public PaymentRequestType getRequestType();

  public PaymentRequestState getState();

  public void setRequestClearingOut(ClearingOut clearingOut);

  /**
   * Returns the clearing entity, while getClearingOut returns only its Integer id.
   */
  public ClearingOut getRequestClearingOut();

  public Integer getClearingOut();

  public void unsetClearingOut();

  public Integer getClearingIn();

  public ClearingHouseCreditorPK getClearingHouseCreditorKey();

  public PaymentRequestTO getPaymentRequest();

  public PaymentAccount getPaymentAccount();

  public PaymentAgreement getPaymentAgreement();

  public String getReceivedInfo();

  public BigDecimal getReceivedAmount();

  public void updateReceivedAmount(BigDecimal receivedAmount);

  @Override
  public BigDecimal getRequestedAmount();

  @Override
  public SimpleDate getRequestedDate();

  @Transient
  default PersonKey getPayerKey() {
    return PersonKey.fromFederatedIntegerKey(getPaymentAccount().getAccountReceivable().getCustomerKey());
  }

  public SimpleDate getDueDate();

  public long getEntryTime();

  public SimpleDate getReceivedDate();

  public String getDeductionDateText();

  /**
   * Set the deduction date for payment request.
   * 
   * @param deductionDate
   */

  public void setDeductionDate(SimpleDate deductionDate);

  public String getFullRef();

  public String getRef();

  /**
   * The short and full references are always set together, so they cannot be updated separately
   * through this interface.
   */
  public void setRef(final String ref, final String fullRef);

  /**
   * Uses Guava Optional. clearingInKey is absent when the rejection is not tied to an incoming
   * clearing.
   */
  public void markAsRejected(Optional<Integer> clearingInKey, String reasonCode, PaymentRequestState state);

  /**
   * There are two markAsSent variants. This one takes an optional clearing out, and the boolean
   * variant reports a result.
   */
  public void markAsSent(Optional<ClearingOut> clearingOut);

  public void markAsCancelled();

  public void markAsRevoked(Optional<Integer> clearingInKey, String reasonCode, SimpleDate revokeDate);

  public boolean markAsSent(boolean isLast);

  public boolean isReversable();

  /**
   * INFO: Use {@link PaymentRequest#getSpecification()} to obtain {@link PaymentRequestSpecification}
   * Returns key of {@link PaymentRequestSpecification} behind the {@link PaymentRequest}
   *
   * @return Key of {@link PaymentRequestSpecification}
   */
  PaymentRequestKey getPaymentRequestKey();

  /**
   * Returns the key to the specification behind the request.
   *
   * @return Return the key to the specification behind the request.
   */
  FederatedIntegerSubKey getSpecificationId();

  /**
   * Returns the specification linked to the request.
   *
   * @return Returns the specification linked to the request.
   */
  PaymentRequestSpecification getSpecification();

  /**
   * @return {@code true} if this PaymentRequest is related to first debtCollection.
   */
  boolean isInitialRequest();

  PaymentRequestDocumentsDTO getDocuments();

  void setDocuments(PaymentRequestDocumentsDTO documents);

  void clearInvoice();

  FederatedIntegerSubKey getCollectionFeeInvoiceLine();

  FederatedIntegerSubKey getRejectionFeeInvoiceLine();

  void setRejectionFeeInvoiceLine(InvoiceLine rejectionFeeInvoiceLine);

  /**
   * Indicates whether the specification behind this request should be
   * cancelled.
   *
   * @return true if the specification should be cancelled
   */
  boolean shouldCancelSpecification();

  void removeCollectionFeeInvoiceLine();

  String getUUID();

  void setRejectedReasonCode(String reasonCode);

  String getRejectedReasonCode();

  PaymentRequestDeliveryType getDeliveryType();

  void setDeliveryType(PaymentRequestDeliveryType deliveryType);

  void setNotificationType(PaymentRequestNotificationType notificationType);

  /**
   * The getter returns a boxed Long that may be null, but the setter takes a primitive. Once set,
   * the value cannot be cleared to null through this setter.
   */
  Long getInvoiceCreatedAt();

  void setInvoiceCreatedAt(long invoiceCreatedAt);

  FederatedIntegerKey getInvoiceCreatedBy();

  void setInvoiceCreatedBy(FederatedIntegerKey employeeKey);

  /**
   * A null value here means no rejection fee delay time is set.
   */
  Long getRejectionFeeDelayTime();

  void setRejectionFeeDelayTime(Long rejectionFeeDelayTime);

  String getClearinghousePaymentReference();

  String getAuthorisationCode();

  void setAuthorisationCode(String authorisationCode);

  void setClearinghousePaymentReference(String clearinghousePaymentReference);

  String getArTransMatchInfo();

  /**
   * Uses Guava Optional, and so does getEmployeeKey. An absent value means there is no such key,
   * not an error.
   */
  Optional<FederatedIntegerSubKey> getAgreementKeyForARTransaction();

  Optional<EmployeeKey> getEmployeeKey();

  void setReceivedClearingIn(Integer receivedClearingIn);

  void setReceivedDate(SimpleDate receivedDate);

  void setLastModifiedNow();

  void updateAgreementCard(String cardNumber, String cardType, SimpleDate cardExpiryDate);

  FederatedIntegerSubKey getPaymentAgreementKey();

  void updateClearingHouseReference(String clearingHouseReference);

  Integer getClearingHouseId();
}
