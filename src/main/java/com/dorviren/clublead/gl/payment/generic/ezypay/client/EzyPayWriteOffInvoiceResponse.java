/*
 * Holds the invoice details Ezypay returns after a write-off and exposes them through getters,
 * with no setters. EzypayClient.writeOffInvoice names this class as the response type of its post
 * call and logs the result of toString, which renders every field.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzyPayWriteOffInvoiceResponse {
    private String date;
    /**
     * A nested currency-and-amount object, the same type the create-invoice request builds from a
     * currency code and a BigDecimal.
     */
    private EzypayAmount amount;
    private String documentNumber;
    /**
     * This is a primitive, so it reads false when no value was set.
     */
    private boolean autoPayment;
    private String dueDate;
    /**
     * Typed as Object, so no particular structure is assumed, and callers must inspect its runtime
     * type before use.
     */
    private Object memo;
    private String createdOn;
    private String paymentMethodToken;
    private String subscriptionName;
    private String customerId;
    private String id;
    private String subscriptionId;
    /**
     * Also untyped, unlike the String date fields above.
     */
    private Object scheduledPaymentDate;
    /**
     * Raw status text, which is not mapped to an enum here.
     */
    private String status;

    public String getDate() {
        return date;
    }

    public EzypayAmount getAmount() {
        return amount;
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

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Object getScheduledPaymentDate() {
        return scheduledPaymentDate;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("date", date)
            .add("amount", amount)
            .add("documentNumber", documentNumber)
            .add("autoPayment", autoPayment)
            .add("dueDate", dueDate)
            .add("memo", memo)
            .add("createdOn", createdOn)
            .add("paymentMethodToken", paymentMethodToken)
            .add("subscriptionName", subscriptionName)
            .add("customerId", customerId)
            .add("id", id)
            .add("subscriptionId", subscriptionId)
            .add("scheduledPaymentDate", scheduledPaymentDate)
            .add("status", status)
            .toString();
    }
}
