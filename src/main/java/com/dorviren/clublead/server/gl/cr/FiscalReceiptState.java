package com.dorviren.clublead.server.gl.cr;

/**
 * The states of a fiscal receipt.
 */
public enum FiscalReceiptState {

    STARTED,

    SIGNED_PENDING_SALE,

    SIGNED,

    CLOSING_PENDING_LOG,

    CLOSED,

    FAILED,

    UNKNOWN,

    NEEDS_REVERSAL,

    ;


    /** Whether the state waits on a transaction of its own. */
    public boolean isPendingItsOwnTransaction() {
        // Only these two states count. STARTED does not.
        return this == SIGNED_PENDING_SALE || this == CLOSING_PENDING_LOG;
    }

}
