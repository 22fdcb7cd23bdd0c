/*
 * Holds the data object of a resolved payment-intent event; it has no setters, and Gson fills its
 * fields through reflection.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public class OdinPaymentIntentResolvedData {
    private String status;
    private String code;
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
