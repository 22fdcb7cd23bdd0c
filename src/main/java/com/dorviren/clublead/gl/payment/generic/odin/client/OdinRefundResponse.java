/*
 * Holds a refund result with an id, result code, message and cent amounts; isApproved matches the
 * code against APPROVED ignoring case, so a null code reads as not approved, and the amount
 * getters convert cents to dollars through OdinAmount.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinRefundResponse {

    private String id;
    private String code;
    private String message;
    private BigInteger amount;
    private BigInteger buyerFee;

    public String getId() {
        return id;
    }

    public boolean isApproved() {
        return ("APPROVED".equalsIgnoreCase(code));
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BigDecimal getAmount() {
        return OdinAmount.ofCents(amount).toDollars();
    }

    public BigDecimal getBuyerFee() {
        return OdinAmount.ofCents(buyerFee).toDollars();
    }
}
