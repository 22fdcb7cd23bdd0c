/*
 * Immutable line that the caller builds for an invoice sent to Ezypay. The amount stays in major
 * units, and toString prints both fields for logging.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

/**
 * A line of an invoice sent to Ezypay: its amount and description.
 */
public class EzypayInvoiceItem {

  private final EzypayAmount amount;
  private final String description;

  public EzypayInvoiceItem(EzypayAmount amount, String description) {
    this.amount = amount;
    this.description = description;
  }

  public EzypayAmount getAmount() {
    return amount;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("amount", amount)
            .add("description", description)
            .toString();
  }
}
