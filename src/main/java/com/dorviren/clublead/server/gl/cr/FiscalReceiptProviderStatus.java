package com.dorviren.clublead.server.gl.cr;

/**
 * How the provider answered the receipt.
 *
 * <p>
 * NOTE! This is not the same as the {@link FiscalReceiptState state} of the receipt.
 */
public enum FiscalReceiptProviderStatus {

    /** The provider has signed the receipt. */
    OK,

    /** Signed, but with no TSE code. */
    TSE_NF,

    /** The provider has rejected the receipt. */
    BAD,

    /** The receipt has never been sent to the provider. */
    NOT_SENT;


    /** Whether this answer can stand on a receipt which is signed. */
    public boolean canStandOnASignedRow() {
        // TSE_NF is accepted here and on a failed row. BAD and NOT_SENT are never accepted here.
        return this == OK || this == TSE_NF;
    }

    /** Whether this answer can stand on a receipt which is {@link FiscalReceiptState#FAILED failed}. */
    public boolean canStandOnAFailedRow() {
        // OK is the only answer never accepted on a failed row.
        return this == BAD || this == TSE_NF || this == NOT_SENT;
    }

}
