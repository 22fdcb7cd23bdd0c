/*
 * Read-only view filled by a reflective JSON reader, since there are no setters. Callers look at
 * status, then at totalRefunded and creditNoteId after a refund, or at failedPaymentReason and
 * paymentMethodInvalid after a failed payment. Any key missing from the JSON leaves its field
 * null.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

import java.util.List;

/**
 * An invoice as Ezypay returns it (read from JSON): its id, our reference (the full payment
 * reference, as external invoice id), status, items, what was refunded and, after a refund, the
 * credit note; and why its last payment failed.
 */
public class EzypayInvoice {

  /**
   * Why a payment of the invoice failed, as Ezypay codes and describes it.
   */
  public static class EzypayPaymentFailureReason {

    /**
     * Static, so the JSON reader can create it on its own, without an enclosing invoice instance.
     */
    private String code;
    private String description;

    public String getCode() {
      return code;
    }

    public String getDescription() {
      return description;
    }

    @Override
    public String toString() {
      return MoreObjects.toStringHelper(this)
              .add("code", code)
              .add("description", description)
              .toString();
    }
  }

  private String id;
  private String externalInvoiceId;
  private String status;
  private EzypayAmount amount;
  private Boolean paymentMethodInvalid;
  private List<EzypayItem> items;
  /**
   * Compared with amount, it shows how much of the invoice went back; for example, 5.00 of 20.00
   * is a partial refund.
   */
  private EzypayAmount totalRefunded;
  private String creditNoteId;
  private EzypayPaymentFailureReason failedPaymentReason;

  public String getId() {
    return id;
  }

  public String getExternalInvoiceId() {
    return externalInvoiceId;
  }

  public String getStatus() {
    return status;
  }

  public EzypayAmount getAmount() {
    return amount;
  }

  /**
   * Whether Ezypay marked the payment method unusable when the payment failed; null when not told.
   */
  public Boolean getPaymentMethodInvalid() {
    return paymentMethodInvalid;
  }

  public List<EzypayItem> getItems() {
    return items;
  }

  public EzypayAmount getTotalRefunded() {
    return totalRefunded;
  }

  public String getCreditNoteId() {
    return creditNoteId;
  }

  public EzypayPaymentFailureReason getFailedPaymentReason() {
    return failedPaymentReason;
  }

  @Override
  public String toString() {
    // Items and paymentMethodInvalid are not printed; the failure reason prints through its own
    // toString as code and description.
    return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("externalInvoiceId", externalInvoiceId)
            .add("status", status)
            .add("amount", amount)
            .add("totalRefunded", totalRefunded)
            .add("creditNoteId", creditNoteId)
            .add("failedPaymentReason", failedPaymentReason)
            .toString();
  }
}
