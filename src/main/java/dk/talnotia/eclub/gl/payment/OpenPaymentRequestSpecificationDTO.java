/*
 * Immutable carrier for one open payment request specification: its keys, state, type, dates and
 * the amounts behind the open balance, plus whether it can be paid. Every field is set once by the
 * constructor and read back through getters; no value is checked or defaulted, so any reference
 * field may be null. Equality, hashing and the string form each cover the same fifteen fields, so
 * two instances built from the same values compare equal and hash alike.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * DTO for open payment request specification.
 *
 */
public class OpenPaymentRequestSpecificationDTO implements Serializable {

  /**
   * Key of the payment request this specification belongs to; distinct from
   * paymentRequestSpecificationKey, though both share the same type.
   */
  private final FederatedIntegerSubKey paymentRequestKey;
  private final BigDecimal openAmount;
  private final SimpleDate deductionDate;
  private final SimpleDate dueDate;
  private final SimpleDate issuedDate;
  private final String ref;
  private final PaymentRequestState paymentRequestState;
  private final String rejectedReasonCode;
  private final PaymentRequestType requestType;
  private final FederatedIntegerSubKey paymentRequestSpecificationKey;
  private final BigDecimal requestedAmount;
  private final BigDecimal rejectionFeeAmount;
  private final BigDecimal representationFeeAmount;
  private final BigDecimal alreadyPaidAmount;
  /**
   * Primitive, so this is the one field that can never be null.
   */
  private final boolean payable;

  /**
   * Arguments do not follow the field order: the specification key comes before the payment
   * request key, and issuedDate sits between dueDate and ref. Both keys share a type, as do the
   * four amounts after requestType, so swapped arguments compile without error.
   */
  public OpenPaymentRequestSpecificationDTO(
      FederatedIntegerSubKey paymentRequestSpecificationKey, FederatedIntegerSubKey paymentRequestKey, BigDecimal openAmount, SimpleDate deductionDate,
      SimpleDate dueDate, SimpleDate issuedDate, String ref, PaymentRequestState paymentRequestState, String rejectedReasonCode,
      PaymentRequestType requestType, BigDecimal requestedAmount, BigDecimal rejectionFeeAmount, BigDecimal representationFeeAmount,
      BigDecimal alreadyPaidAmount, boolean payable) {

    this.paymentRequestSpecificationKey = paymentRequestSpecificationKey;
    this.paymentRequestKey = paymentRequestKey;
    this.openAmount = openAmount;
    this.deductionDate = deductionDate;
    this.dueDate = dueDate;
    this.issuedDate = issuedDate;
    this.ref = ref;
    this.paymentRequestState = paymentRequestState;
    this.rejectedReasonCode = rejectedReasonCode;
    this.requestType = requestType;
    this.requestedAmount = requestedAmount;
    this.rejectionFeeAmount = rejectionFeeAmount;
    this.representationFeeAmount = representationFeeAmount;
    this.alreadyPaidAmount = alreadyPaidAmount;
    this.payable = payable;
  }

  public FederatedIntegerSubKey getPaymentRequestKey() {
    return paymentRequestKey;
  }

  public SimpleDate getDueDate() {
    return dueDate;
  }

  public SimpleDate getIssuedDate() {
    return issuedDate;
  }

  public BigDecimal getOpenAmount() {
    return openAmount;
  }

  public SimpleDate getDeductionDate() {
    return deductionDate;
  }

  public PaymentRequestState getPaymentRequestState() {
    return paymentRequestState;
  }

  public String getRejectedReasonCode() {
    return rejectedReasonCode;
  }

  public String getRef() {
    return ref;
  }

  public PaymentRequestType getRequestType() {
    return requestType;
  }

  public FederatedIntegerSubKey getPaymentRequestSpecificationKey() {
    return paymentRequestSpecificationKey;
  }

  public BigDecimal getRequestedAmount() {
    return requestedAmount;
  }

  public BigDecimal getRepresentationFeeAmount() {
    return representationFeeAmount;
  }

  public BigDecimal getRejectionFeeAmount() {
    return rejectionFeeAmount;
  }

  public BigDecimal getAlreadyPaidAmount() {
    return alreadyPaidAmount;
  }

  public boolean isPayable() {
    return payable;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping the two consistent; the primitive payable
    // is boxed for the call.
    return Objects.hash(paymentRequestKey, openAmount, deductionDate, dueDate, ref, paymentRequestState, rejectedReasonCode, requestType,
        paymentRequestSpecificationKey, requestedAmount, rejectionFeeAmount, representationFeeAmount, alreadyPaidAmount, issuedDate, payable);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null, since null is never an instance of any type, and it lets a
    // subclass instance compare equal.
    if (!(obj instanceof OpenPaymentRequestSpecificationDTO)) {
      return false;
    }
    OpenPaymentRequestSpecificationDTO other = (OpenPaymentRequestSpecificationDTO) obj;
    // BigDecimal equality is scale-sensitive, so an openAmount of 10.0 against one of 10.00 makes
    // the instances unequal even though the amounts match.
    return Objects.equals(deductionDate, other.deductionDate) && Objects.equals(dueDate, other.dueDate)
        && Objects.equals(openAmount, other.openAmount) && Objects.equals(paymentRequestKey, other.paymentRequestKey)
        && Objects.equals(paymentRequestState, other.paymentRequestState) && Objects.equals(ref, other.ref)
        && Objects.equals(rejectedReasonCode, other.rejectedReasonCode) && Objects.equals(requestType, other.requestType)
        && Objects.equals(paymentRequestSpecificationKey, other.paymentRequestSpecificationKey)
        && Objects.equals(requestedAmount, other.requestedAmount) && Objects.equals(rejectionFeeAmount, other.rejectionFeeAmount)
        && Objects.equals(representationFeeAmount, other.representationFeeAmount) && Objects.equals(alreadyPaidAmount, other.alreadyPaidAmount)
        && Objects.equals(issuedDate, other.issuedDate) && Objects.equals(this.payable, other.payable);
  }

  @Override
  public String toString() {
    // Field order follows the hashCode list rather than the constructor, with issuedDate and
    // payable last.
    return MoreObjects.toStringHelper(this)
        .add("paymentRequestKey", paymentRequestKey)
        .add("openAmount", openAmount)
        .add("deductionDate", deductionDate)
        .add("dueDate", dueDate)
        .add("ref", ref)
        .add("paymentRequestState", paymentRequestState)
        .add("rejectedReasonCode", rejectedReasonCode)
        .add("requestType", requestType)
        .add("paymentRequestSpecificationKey", paymentRequestSpecificationKey)
        .add("requestedAmount", requestedAmount)
        .add("rejectionFeeAmount", rejectionFeeAmount)
        .add("representationFeeAmount", representationFeeAmount)
        .add("alreadyPaidAmount", alreadyPaidAmount)
        .add("issuedDate", issuedDate)
        .add("payable", payable)
        .toString();
  }

}
