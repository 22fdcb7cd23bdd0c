/*
 * Holds the data object of a completed-refund event, filled by Gson; the handler reads its amount
 * and message and uses a fixed code.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

import com.dorviren.clublead.gl.payment.generic.odin.client.OdinAmount;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinRefundCompletedData {
    private String refundTransactionId;
    private String code;
    private String message;
    /**
     * The amount is kept as the integer cent value from the JSON.
     */
    private BigInteger amount;

    public String getRefundTransactionId() {
        return refundTransactionId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Converts the stored cent value through OdinAmount again on each call rather than caching it.
     */
    public BigDecimal getAmount() {
        return OdinAmount.ofCents(amount).toDollars();
    }
}
