/*
 * Maps incoming Ezypay webhook event names onto a fixed set of constants, with UNMAPPED as the
 * fallback for any name that matches none of them. It also groups some constants into invoice and
 * credit-note families.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum EzypayWebhookEventType {

  /**
   * parse returns this for unknown or null names, so callers get a value instead of an exception.
   */
  UNMAPPED,

  CUSTOMER_CREATE,
  CUSTOMER_UPDATE,

  INVOICE_CREATED,
  INVOICE_PAST_DUE,
  INVOICE_PAID,

  INVOICE_BATCH_CREATED,
  INVOICE_BATCH_PROCESSING,
  INVOICE_BATCH_SUCCESS,
  INVOICE_BATCH_INVOICE_FAILED,

  SUBSCRIPTION_CREATE,
  SUBSCRIPTION_CANCEL,
  SUBSCRIPTION_ACTIVATE,
  SUBSCRIPTION_COMPLETED,

  PAYMENT_METHOD_INVALID,
  PAYMENT_METHOD_VALID,
  PAYMENT_METHOD_LINKED,
  PAYMENT_METHOD_REPLACED,
  PAYMENT_METHOD_CHANGED,
  SUBSCRIPTION_PAYMENT_REACTIVATE,
  SUBSCRIPTION_PAYMENT_STOPPED,

  CREDIT_NOTE_CREATED,
  CREDIT_NOTE_PAID,
  CREDIT_NOTE_FAILED,

  PARTNER_INVOICE_CREATED,
  PARTNER_INVOICE_PAID,
  PARTNER_INVOICE_PAST_DUE,

  DISPUTE_WON,
  DISPUTE_LOST,

  TRANSACTION_SETTLED;

  private static final Logger log = LoggerFactory.getLogger(EzypayWebhookEventType.class);

  /**
   * Covers only the three single-invoice events, so batch and partner invoice events return false.
   */
  public boolean isInvoice() {
    return EnumSet.of(INVOICE_CREATED, INVOICE_PAST_DUE, INVOICE_PAID).contains(this);
  }

  public boolean isCreditNote() {
    return EnumSet.of(CREDIT_NOTE_CREATED, CREDIT_NOTE_PAID, CREDIT_NOTE_FAILED).contains(this);
  }

  /**
   * Looks up the constant by name without regard to case. For example, "invoice_paid" upper-cases
   * to INVOICE_PAID, while "invoice.paid" or a null input throws inside the try and yields
   * UNMAPPED with a warning.
   */
  public static EzypayWebhookEventType parse(String eventType) {
    try {
      return valueOf(eventType.toUpperCase());
    } catch (Exception e) {
      log.warn("Unknown Ezypay event type {} mapped to {}", eventType, UNMAPPED);
      return UNMAPPED;
    }
  }

}
