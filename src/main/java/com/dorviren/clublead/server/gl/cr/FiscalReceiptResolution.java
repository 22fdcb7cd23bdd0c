package com.dorviren.clublead.server.gl.cr;

/**
 * How a receipt which needed a reversal was resolved.
 */
public enum FiscalReceiptResolution {

    /** The signing was reversed by hand. */
    MANUAL_REVERSAL,

    /** The provider confirmed the outcome. */
    PROVIDER_CONFIRMED,

    /** Nothing was done. */
    NO_ACTION

}
