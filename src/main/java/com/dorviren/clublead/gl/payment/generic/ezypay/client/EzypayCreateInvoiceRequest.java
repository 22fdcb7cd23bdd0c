/*
 * Builds the body posted when creating an Ezypay invoice: one line item holding the amount and
 * description, plus the customer, token, external id and memo.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

class EzypayCreateInvoiceRequest {

  private final String customerId;
  private final String paymentMethodToken;
  private final List<EzypayInvoiceItem> items;
  private final String externalInvoiceId;
  private final String memo;

  EzypayCreateInvoiceRequest(String customerId, String paymentMethodToken, String currency, BigDecimal amount, String externalInvoiceId, String description) {
    this.customerId = Objects.requireNonNull(customerId);
    // The only optional field, stored without a null check.
    this.paymentMethodToken = paymentMethodToken;
    items = Collections.singletonList(new EzypayInvoiceItem(new EzypayAmount(currency, amount), description));
    this.externalInvoiceId = Objects.requireNonNull(externalInvoiceId);
    memo = description;
  }

  @Override
  public String toString() {
    // Prints *** for the token even when it is null, so the debug log never shows it.
    return MoreObjects.toStringHelper(this)
      .add("customerId", customerId)
      .add("paymentMethodToken", "***")
      .add("items", items)
      .add("externalInvoiceId", externalInvoiceId)
      .add("memo", memo)
      .toString();
  }
}
