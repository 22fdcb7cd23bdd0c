/*
 * Read-only summary of one outgoing clearing house delivery: the clearing house it goes to, its
 * state and reference, payment request and reversal counts and totals, its lifecycle dates,
 * delivery type, file name and whether error messages came with it. The key, state and total
 * amount satisfy the ImportDelivery contract, the other values are plain getters, and nothing is
 * validated, so any object field may be null.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 *  DTO for outgoing delivery.
 *
 */
public class OutgoingDeliveryDTO implements ImportDelivery {

  private final int key;

  private final int clearingHouseKey;
  private final String clearingHouseName;
  /**
   * The one non-final field, though no setter exists, so it still keeps its constructor value.
   */
  private boolean clearingHouseUsesAgreements;
  private final ClearingOutState state;
  private final String reference;
  /**
   * Boxed counts may be null; unboxing them into an int would then throw NullPointerException.
   */
  private final Integer paymentRequestCount;
  private final BigDecimal totalAmount;
  private final SimpleDate requestedDate;
  private final SimpleDate generatedDate;
  private final SimpleDate sentDate;
  private final SimpleDate confirmedDate;
  private final Integer reversalCount;
  private final BigDecimal totalReversalAmount;
  private final PaymentRequestDeliveryType deliveryType;
  private final String fileName;
  private final boolean containsErrorMessages;

  /**
   * Parameter order differs from field order: reversalCount and totalReversalAmount come before
   * the four dates. The dates share a type and sit in a row, so swapping two of them compiles
   * silently.
   */
  public OutgoingDeliveryDTO(
      int key, int clearingHouseKey, String clearingHouseName, boolean clearingHouseUsesAgreements, ClearingOutState state,
      String reference,
      Integer paymentRequestCount, BigDecimal totalAmount, Integer reversalCount, BigDecimal totalReversalAmount,
      SimpleDate requestedDate, SimpleDate generatedDate, SimpleDate sentDate, SimpleDate confirmedDate,
      PaymentRequestDeliveryType deliveryType, String fileName, boolean containsErrorMessages) {

    this.key = key;
    this.clearingHouseKey = clearingHouseKey;
    this.clearingHouseName = clearingHouseName;
    this.clearingHouseUsesAgreements = clearingHouseUsesAgreements;
    this.state = state;
    this.reference = reference;
    this.paymentRequestCount = paymentRequestCount;
    this.totalAmount = totalAmount;
    this.reversalCount = reversalCount;
    this.totalReversalAmount = totalReversalAmount;
    this.requestedDate = requestedDate;
    this.generatedDate = generatedDate;
    this.sentDate = sentDate;
    this.confirmedDate = confirmedDate;
    this.deliveryType = deliveryType;
    this.fileName = fileName;
    this.containsErrorMessages = containsErrorMessages;
  }

  @Override
  public int getKey() {
    return key;
  }

  public int getClearingHouseKey() {
    return clearingHouseKey;
  }

  public String getClearingHouseName() {
    return clearingHouseName;
  }

  public boolean getClearingHouseUsesAgreements() {
    return clearingHouseUsesAgreements;
  }

  @Override
  public ClearingOutState getState() {
    return state;
  }

  public String getReference() {
    return reference;
  }

  public Integer getPaymentRequestCount() {
    return paymentRequestCount;
  }

  @Override
  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public SimpleDate getRequestedDate() {
    return requestedDate;
  }

  public SimpleDate getGeneratedDate() {
    return generatedDate;
  }

  public SimpleDate getSentDate() {
    return sentDate;
  }

  public SimpleDate getConfirmedDate() {
    return confirmedDate;
  }

  public Integer getReversalCount() {
    return reversalCount;
  }

  public BigDecimal getTotalReversalAmount() {
    return totalReversalAmount;
  }

  public PaymentRequestDeliveryType getDeliveryType() {
    return deliveryType;
  }

  public String getFileName() {
    return fileName;
  }

  /**
   * Exposed under a different name from its field containsErrorMessages.
   */
  public boolean getContainsErrors() {
    return containsErrorMessages;
  }
}
