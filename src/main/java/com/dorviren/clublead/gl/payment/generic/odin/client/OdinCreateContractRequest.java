/*
 * Request body for creating a contract, read through its getters by the JSON mapper; all three
 * values are required, and the dollar amount is stored in cents.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

@SuppressWarnings("unused") // Fields read by Json framework
class OdinCreateContractRequest {

  private final String merchantId;
  private final String paymentMethodId;
  private final BigInteger amount;

  OdinCreateContractRequest(String merchantId, String paymentMethodId, BigDecimal amountInDollars) {
    this.merchantId = Objects.requireNonNull(merchantId);
    this.paymentMethodId = Objects.requireNonNull(paymentMethodId);
    // For example 12.50 becomes 1250; toBigInteger drops digits past the cent, so 12.349 becomes
    // 1234.
    this.amount = OdinAmount.ofDollars(Objects.requireNonNull(amountInDollars)).toCents();
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public BigInteger getAmount() {
    return amount;
  }
}
