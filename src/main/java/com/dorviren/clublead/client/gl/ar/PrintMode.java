package com.dorviren.clublead.client.gl.ar;

/**
 * How a document is printed. NO_PRINT skips printing.
 */
public enum PrintMode {
    /**
     * print as full document
     */
    DOCUMENT,
    /**
     * print as cashRegister receipt
     */
    RECEIPT,
    /**
     * no print
     */
    NO_PRINT
}
