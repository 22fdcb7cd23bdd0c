package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common;

/**
 * Shared fields for every request type. Each subclass chooses which fields are required and passes
 * null for the rest. For example, a payment-details lookup sets only merchantId and orderId, and a
 * void has no amount. Getters can therefore return null.
 */
public class GlobalPayBaseRequest {
    private final String merchantId;

    private final String account;

    private final String orderId;

    private final GlobalPayAmount amount;

    /*
    * The Dorviren person and center external identifiers might be empty depending on the call flow.
    * Ensure that this is OK when using this field.
    * */
    private final String personExternalId;

    private final String centerId;

    /*
    * The varReference might be empty depending on the call flow. Ensure that this is OK when using
    * this field.
    * */
    private final String varReference;

    protected GlobalPayBaseRequest(
        String merchantId,
        String account,
        String orderId,
        GlobalPayAmount amount,
        String personExternalId,
        String centerId,
        String varReference
    ) {
        this.merchantId = merchantId;
        this.account = account;
        this.orderId = orderId;
        this.amount = amount;
        this.personExternalId = personExternalId;
        this.centerId = centerId;
        this.varReference = varReference;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getAccount() {
        return account;
    }

    public String getOrderId() {
        return orderId;
    }

    public GlobalPayAmount getAmount() {
        return amount;
    }

    public String getPersonExternalId() {
        return personExternalId;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getVarReference() {
        return varReference;
    }
}
