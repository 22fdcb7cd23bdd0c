/*
 * Carries the code and message returned when an Odin transaction is voided, exposed read-only.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

public class OdinTransactionVoidResponse {
    private String code;
    private String message;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
