/*
 * Numeric transaction-type codes; detail rows write DIRECT_DEBIT's code as their single digit.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

public enum SCBOutgoingTransactionType {
    DIRECT_CREDIT(0L),
    DIRECT_DEBIT(1L);

    private final long code;

    SCBOutgoingTransactionType(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
