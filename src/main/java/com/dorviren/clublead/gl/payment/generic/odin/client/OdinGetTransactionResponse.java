/*
 * Transaction details read from the payment API by the JSON mapper, which ignores unknown fields.
 * Amounts arrive in cents: the refundable amount and buyer fee getters convert to dollars, while
 * getAmount returns cents unchanged.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinGetTransactionResponse {

  private String paymentIntentId;
  /**
   * Typed as Object so either a JSON string or a number can be read.
   */
  private Object code; // TODO: what type do we use?
  private String type; // TODO: enum
  private Object deviceId;
  private String createdAt;
  private Object originalTransactionId;
  private String merchantId;
  private String paymentMethodId;
  private String currency; // TODO: ISO 4217
  private String id;
  private String expirationDate; // nullable
  private BigInteger refundableAmount;
  private BigInteger amount;
  private BigInteger buyerFee;
  private String paymentMethodType; // TODO: enum
  private String status; // TODO: enum

  public String getPaymentIntentId() {
    return paymentIntentId;
  }

  public Object getCode() {
    return code;
  }

  public String getType() {
    return type;
  }

  public Object getDeviceId() {
    return deviceId;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public Object getOriginalTransactionId() {
    return originalTransactionId;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public String getCurrency() {
    return currency;
  }

  public String getId() {
    return id;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public BigDecimal getRefundableAmount() {
    return OdinAmount.ofCents(refundableAmount).toDollars();
  }

  /**
   * Stays in cents, e.g. 50000 for 500 dollars, unlike the dollar getters.
   */
  public BigInteger getAmount() {
    return amount;
  }

  public BigDecimal getBuyerFee() {
    return OdinAmount.ofCents(buyerFee).toDollars();
  }

  public String getStatus() {
    return status;
  }
  public BigDecimal getRefundableAmountExcludingFee() {
    // Subtracts in cents before converting: refundable 10500 minus fee 500 gives 10000, returned
    // as 100.00. Both amounts must be present.
    BigInteger refundableAmountExcludingFee = refundableAmount.subtract(buyerFee);
    return OdinAmount.ofCents(refundableAmountExcludingFee).toDollars();
  }
}
