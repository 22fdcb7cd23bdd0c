/*
 * Read-only holder of Ezypay invoice data: identifiers, document number, status, dates, amounts as
 * EzypayAmount values, the payment method token and the invoice items. No setters or constructor
 * exist, so each field stays at its Java default (false or null) unless filled reflectively.
 * Unlike most sibling classes it has no toString, so logging an instance prints only the default
 * Object form.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import java.util.List;

public class EzypayInvoiceRetry {

  /**
   * Dates and timestamps here (date, dueDate, createdOn) stay raw strings; this class does no
   * parsing or format check.
   */
  private String date;
  private EzypayAmount amount;
  private EzypayAmount amountWithoutDiscount;
  private String documentNumber;
  private boolean autoPayment;
  private String dueDate;
  /**
   * memo, subscriptionName, subscriptionId and scheduledPaymentDate are typed Object, so callers
   * must check the runtime type before casting.
   */
  private Object memo;
  private String createdOn;
  private String paymentMethodToken;
  private EzypayAmount totalDiscounted;
  private Object subscriptionName;
  private String customerId;
  private EzypayAmount totalRefunded;
  private String id;
  private Object subscriptionId;
  private Object scheduledPaymentDate;
  private List<EzypayInvoiceItem> items;
  private String status;

  public String getDate() {
    return date;
  }

  public EzypayAmount getAmount() {
    return amount;
  }

  public EzypayAmount getAmountWithoutDiscount() {
    return amountWithoutDiscount;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public boolean isAutoPayment() {
    return autoPayment;
  }

  public String getDueDate() {
    return dueDate;
  }

  public Object getMemo() {
    return memo;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public String getPaymentMethodToken() {
    return paymentMethodToken;
  }

  public EzypayAmount getTotalDiscounted() {
    return totalDiscounted;
  }

  public Object getSubscriptionName() {
    return subscriptionName;
  }

  public String getCustomerId() {
    return customerId;
  }

  public EzypayAmount getTotalRefunded() {
    return totalRefunded;
  }

  public String getId() {
    return id;
  }

  public Object getSubscriptionId() {
    return subscriptionId;
  }

  public Object getScheduledPaymentDate() {
    return scheduledPaymentDate;
  }

  public List<EzypayInvoiceItem> getItems() {
    return items;
  }

  public String getStatus() {
    return status;
  }

}
