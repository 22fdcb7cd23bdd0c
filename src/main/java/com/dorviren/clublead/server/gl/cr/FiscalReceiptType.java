package com.dorviren.clublead.server.gl.cr;

/**
 * The type of a fiscal receipt.
 */
public enum FiscalReceiptType {

    /**
     * Each type has exactly one factory in FiscalReceiptStartDO.
     */
    SALE,

    CREDIT_NOTE,

    DAILY_CLOSING,

    SETTLEMENT

}
