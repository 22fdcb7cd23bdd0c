/*
 * Holds one row of a payment request list: keys, clearing house type, dates, amounts, fees, state
 * and paid state, all set once in the constructor. Its natural order puts requests with no
 * deduction date first, sorted by log date, and the rest by deduction date with the latest first.
 * getInvoiceAmountIncludingFees derives a total from the stored invoice amount and the two
 * optional fees, and getPaymentAgreementKey turns the nullable agreement key into an Optional.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentRequestForListDTO implements Serializable, Comparable<PaymentRequestForListDTO>
{

  private final FederatedIntegerSubKey paymentRequestKey;
  private final ClearingHouseType clearingHouseType;
  private final SimpleDate deductionDate;
  private final SimpleDate dueDate;
  private final SimpleDate logDate;
  private final BigDecimal requestedAmount;
  private final BigDecimal invoiceAmount;
  private final BigDecimal collectionFee;
  private final BigDecimal rejectionFee;
  private final String collectedInvoiceNumber;
  private final PaymentRequestState state;
  private final FederatedIntegerSubKey paymentRequestSpecificationKey;
  private final BigDecimal openAmount;
  private final PaidState paidState;
  private final PaymentRequestType requestType;
  private final FederatedIntegerSubKey paymentAgreementKey;

  /**
   * The parameter order differs from the field order: the specification key is second, and
   * invoiceAmount comes before requestedAmount, so swapping these same-typed arguments compiles
   * but stores values in the wrong fields.
   */
  public PaymentRequestForListDTO(FederatedIntegerSubKey paymentRequestKey, FederatedIntegerSubKey paymentRequestSpecificationKey,
      String collectedInvoiceNumber, ClearingHouseType clearingHouseType, SimpleDate deductionDate, SimpleDate dueDate, SimpleDate logDate,
      BigDecimal invoiceAmount, BigDecimal requestedAmount, BigDecimal collectionFee, BigDecimal rejectionFee, PaymentRequestState state,
      BigDecimal openAmount, PaidState paidState, PaymentRequestType requestType, FederatedIntegerSubKey paymentAgreementKey)
  {
    this.collectedInvoiceNumber = collectedInvoiceNumber;
    this.clearingHouseType = clearingHouseType;
    this.deductionDate = deductionDate;
    this.dueDate = dueDate;
    this.invoiceAmount = invoiceAmount;
    this.logDate = logDate;
    this.requestedAmount = requestedAmount;
    this.collectionFee = collectionFee;
    this.rejectionFee = rejectionFee;
    this.paymentRequestKey = paymentRequestKey;
    this.paymentRequestSpecificationKey = paymentRequestSpecificationKey;
    this.state = state;
    this.openAmount = openAmount;
    this.paidState = paidState;
    this.requestType = requestType;
    this.paymentAgreementKey = paymentAgreementKey;
  }

  /**
   * When neither request has a deduction date, the result depends only on logDate, which must then
   * be non-null on this object or a NullPointerException is thrown.
   */
  @Override
  public int compareTo(PaymentRequestForListDTO o)
  {
    // Sorted descending by deduction date; requests without one come first, ordered by log date
    if (deductionDate == null && o.deductionDate != null)
      return -1;
    else if (deductionDate != null && o.deductionDate == null)
      return 1;
    else if (deductionDate == null && o.deductionDate == null)
      return logDate.compareTo(o.logDate);

    // Arguments are reversed to sort descending: if this request's deduction date is earlier than
    // o's, the result is positive and o sorts first. Equal deduction dates give 0 whatever the
    // other fields hold.
    return o.getDeductionDate().compareTo(getDeductionDate());
  }
  
  public Optional<FederatedIntegerSubKey> getPaymentAgreementKey()
  {
    // Absent when the constructor received a null agreement key; the other getters return their
    // fields as stored, nulls included.
    return Optional.fromNullable(paymentAgreementKey);
  }

  public ClearingHouseType getClearingHouseType()
  {
    return clearingHouseType;
  }

  public SimpleDate getDeductionDate()
  {
    return deductionDate;
  }

  public SimpleDate getDueDate()
  {
    return dueDate;
  }

  public SimpleDate getLogDate()
  {
    return logDate;
  }

  public BigDecimal getRequestedAmount()
  {
    return requestedAmount;
  }

  public BigDecimal getInvoiceAmount()
  {
    return invoiceAmount;
  }

  public String getCollectedInvoiceNumber()
  {
    return collectedInvoiceNumber;
  }

  public PaymentRequestState getState()
  {
    return state;
  }

  public FederatedIntegerSubKey getPaymentRequestKey()
  {
    return paymentRequestKey;
  }
  
  public FederatedIntegerSubKey getPaymentRequestSpecificationKey()
  {
    return paymentRequestSpecificationKey;
  }
  
  public BigDecimal getOpenAmount()
  {
    return openAmount;
  }

  public PaidState getPaidState()
  {
    return paidState;
  }

  public PaymentRequestType getRequestType()
  {
	return requestType;
  }

  public BigDecimal getCollectionFee()
  {
    return collectionFee;
  }

  public BigDecimal getRejectionFee()
  {
    return rejectionFee;
  }

  public BigDecimal getInvoiceAmountIncludingFees()
  {
    // Fees are added only when non-null: an invoice of 200 with a collection fee of 10 and no
    // rejection fee gives 210. If the invoice amount is null and any fee is set, add throws a
    // NullPointerException; with no fees a null invoice amount is returned as is.
    BigDecimal amount = getInvoiceAmount();
    if (getCollectionFee() != null)
      amount = amount.add(getCollectionFee());
    if (getRejectionFee() != null)
      amount = amount.add(getRejectionFee());
    return amount;
  }

  @Override
  public String toString()
  {
    // Lists every field except paymentAgreementKey.
    return "PaymentRequestForListDTO [paymentRequestKey=" + paymentRequestKey + ", clearingHouseType=" + clearingHouseType + ", deductionDate="
        + deductionDate + ", dueDate=" + dueDate + ", logDate=" + logDate + ", requestedAmount=" + requestedAmount + ", invoiceAmount="
        + invoiceAmount + ", collectionFee=" + collectionFee + ", rejectionFee=" + rejectionFee + ", collectedInvoiceNumber="
        + collectedInvoiceNumber + ", state=" + state + ", paymentRequestSpecificationKey=" + paymentRequestSpecificationKey + ", openAmount="
        + openAmount + ", paidState=" + paidState + ", requestType=" + requestType + "]";
  }

}
