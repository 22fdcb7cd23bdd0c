/*
 * Immutable body holding one amount in major units, for example 5.00 to refund part of a 20.00
 * invoice.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import java.math.BigDecimal;

/**
 * The body of a partial refund of an invoice: the amount to refund.
 */
public class EzypayRefundRequest {

  private final BigDecimal amount;

  public EzypayRefundRequest(BigDecimal amount) {
    this.amount = amount;
  }

  public BigDecimal getAmount() {
    return amount;
  }
}
