/*
 * Read-only summary of one outgoing cash collection delivery: its service name, state, reference,
 * request count, total amount and the dates it was generated and sent. The key, state and total
 * amount are exposed through the ImportDelivery contract; the rest are plain getters.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 *  DTO for outgoing cash collection delivery.
 *
 */
public class OutgoingCashCollectionDeliveryDTO implements ImportDelivery {

  /**
   * Fields are not final, but the class has no setters, so values stay as the constructor set
   * them.
   */
  private int key;
  private String cashCollectionServiceName;
  private CashCollectionOutState state;
  private String reference;
  /**
   * Primitive int, so it cannot be null, unlike the Integer count in OutgoingDeliveryDTO.
   */
  private int requestCount;
  private BigDecimal totalAmount;
  private SimpleDate generatedDate;
  private SimpleDate sentDate;

  public OutgoingCashCollectionDeliveryDTO(int key, String cashCollectionServiceName, CashCollectionOutState state, String reference,
      int requestCount, BigDecimal totalAmount, SimpleDate generatedDate, SimpleDate sentDate) {
    this.key = key;
    this.cashCollectionServiceName = cashCollectionServiceName;
    this.state = state;
    this.reference = reference;
    this.requestCount = requestCount;
    this.totalAmount = totalAmount;
    this.generatedDate = generatedDate;
    this.sentDate = sentDate;
  }

  @Override
  public int getKey() {
    return key;
  }

  public String getCashCollectionServiceName() {
    return cashCollectionServiceName;
  }

  @Override
  public CashCollectionOutState getState() {
    return state;
  }

  public String getReference() {
    return reference;
  }

  public int getRequestCount() {
    return requestCount;
  }

  @Override
  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public SimpleDate getGeneratedDate() {
    return generatedDate;
  }

  public SimpleDate getSentDate() {
    return sentDate;
  }
}
