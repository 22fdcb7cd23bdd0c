package com.dorviren.clublead.common.payment;

/**
 * Whether a payment cycle may pay money back to the payer when the balance is in the payer's
 * favour.
 */
public enum RefundsEnablementMode {
    NONE(false),
    ENABLED(true);

    private final boolean refundPermitted;

    RefundsEnablementMode(final boolean refundPermitted) {
        this.refundPermitted = refundPermitted;
    }

    public boolean isRefundPermitted() {
        return refundPermitted;
    }
}
