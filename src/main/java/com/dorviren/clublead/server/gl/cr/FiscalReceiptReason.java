package com.dorviren.clublead.server.gl.cr;

/**
 * Why a receipt is {@link FiscalReceiptState#NEEDS_REVERSAL waiting on a reversal}.
 */
public enum FiscalReceiptReason {

    /** The sale failed after the signing. */
    SALE_FAILED

}
