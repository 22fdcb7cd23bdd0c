/*
 * Immutable request carrying a one-off flag and a payment method token, both fixed in the
 * constructor.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayRetryInvoiceRequest {

  /**
   * These fields have no getters; toString is the only method here that reads them.
   */
  private final boolean oneOff;
  private final String paymentMethodToken;

  public EzypayRetryInvoiceRequest(boolean oneOff,
                                   String paymentMethodToken) {
    this.oneOff = oneOff;
    this.paymentMethodToken = paymentMethodToken;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("oneOff", oneOff)
        .add("paymentMethodToken", paymentMethodToken)
        .toString();
  }

}
