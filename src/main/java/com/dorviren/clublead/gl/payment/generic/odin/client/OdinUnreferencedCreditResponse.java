/*
 * Holds the result of an unreferenced credit: identifiers, merchant and payment method, currency,
 * status, a text timestamp and a cent amount. No constructor or setter here assigns the fields,
 * and the getters only read them, with getAmount converting cents to dollars via OdinAmount.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinUnreferencedCreditResponse {

    private String paymentIntentId;
    private BigInteger amount;
    private String code;
    private String type;
    private String message;
    private String createdAt;
    /**
     * Typed as Object, so whatever value shape arrives is kept without conversion.
     */
    private Object originalTransactionId;
    private String merchantId;
    private String paymentMethodId;
    private String currency;
    private String id;
    private String status;

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public BigDecimal getAmount() {
        return OdinAmount.ofCents(amount).toDollars();
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getOriginalTransactionId() {
        return originalTransactionId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Approval is decided from code, not status; equalsIgnoreCase returns false for a null code.
     */
    public boolean isApproved() {
        return ("APPROVED".equalsIgnoreCase(code));
    }

}
