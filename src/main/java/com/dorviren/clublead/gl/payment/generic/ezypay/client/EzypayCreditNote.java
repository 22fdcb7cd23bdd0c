/*
 * With no constructor or setters, a reflective JSON reader sets the private fields directly. Any
 * key the webhook omits stays null, items included.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

import java.util.List;

/**
 * A credit note as Ezypay sends it in a webhook (read from JSON): its id, the invoice it credits,
 * why (refund or chargeback), the amount and the items.
 */
public class EzypayCreditNote {

  private String id;
  private String invoiceId;
  private String reason;
  private EzypayAmount amount;
  private List<EzypayItem> items;

  public String getId() {
    return id;
  }

  public String getInvoiceId() {
    return invoiceId;
  }

  public String getReason() {
    return reason;
  }

  public EzypayAmount getAmount() {
    return amount;
  }

  public List<EzypayItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    // Items are left out of the printed form, so a logged credit note stays one short line however
    // many items it has.
    return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("invoiceId", invoiceId)
            .add("reason", reason)
            .add("amount", amount)
            .toString();
  }
}
